package com.cytavel.android.bos.bicycle.command.putin;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;

public interface OperationRefreshCommand extends ApiCommand2 {

	interface OperationRefreshCallback extends ApiCallback {
		/**
		 * Signals only that a refresh happened; no data comes with it.
		 */
		void onRefreshed();
	}
}
