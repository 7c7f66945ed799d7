package com.cytavel.android.bos.bicycle.command.putin;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;
import com.cytavel.android.bos.bicycle.model.entity.putin.OperationItem;

import java.util.List;

public interface OperationListCommand extends ApiCommand2 {

	interface OperationListCallback extends ApiCallback {
		/**
		 * Passes OperationItem entries as one list, with no separate empty callback.
		 */
		void showOperations(List<OperationItem> operationItems);
	}
}
