package com.cytavel.android.bos.bicycle.command.putin;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;

public interface OperationSubmitCommand extends ApiCommand2 {

	interface OperationSubmitCallback extends ApiCallback {
		/**
		 * No result value is passed back to the implementer.
		 */
		void onSubmitted();
	}
}
