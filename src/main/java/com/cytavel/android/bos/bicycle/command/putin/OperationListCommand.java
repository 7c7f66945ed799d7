/*
 * Declares an ApiCommand subtype whose nested ApiCallback adds one method, showOperations, which
 * receives a List of OperationItem entities from the putin package.
 */
package com.cytavel.android.bos.bicycle.command.putin;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.putin.OperationItem;

import java.util.List;

public interface OperationListCommand extends ApiCommand {

	interface OperationListCallback extends ApiCallback {
		void showOperations(List<OperationItem> operationItems);
	}
}
