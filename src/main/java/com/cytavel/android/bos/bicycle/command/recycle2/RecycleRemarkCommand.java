package com.cytavel.android.bos.bicycle.command.recycle2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;

public interface RecycleRemarkCommand extends ApiCommand2 {

	interface RecycleRemarkCallback extends ApiCallback {
		/**
		 * Delivers the remark as a single String.
		 */
		void showRecycleRemark(String recycleRemark);
	}
}
