package com.cytavel.android.bos.bicycle.command.recycle2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;

public interface RecycleConfirmCommand extends ApiCommand2 {

	interface RecycleConfirmCallback extends ApiCallback {
		/**
		 * Signals confirmation only; no result object is passed.
		 */
		void onRecycleConfirmed();
	}
}
