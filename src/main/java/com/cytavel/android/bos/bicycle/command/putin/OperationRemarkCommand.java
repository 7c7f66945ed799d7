package com.cytavel.android.bos.bicycle.command.putin;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;

public interface OperationRemarkCommand extends ApiCommand2 {

	interface OperationRemarkCallback extends ApiCallback {
		/**
		 * Saving and showing a remark share one callback, so implement both.
		 */
		void onRemarkSaved();

		void showRemark(String remark);
	}
}
