/*
 * Declares an ApiCommand subtype whose nested ApiCallback adds one method taking a single
 * OperationBatchDetailResult, a response-result type rather than an entity list.
 */
package com.cytavel.android.bos.bicycle.command.putin;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.OperationBatchDetailResult;

public interface OperationBatchDetailCommand extends ApiCommand {

	interface OperationBatchDetailCallback extends ApiCallback {
		void showOperationBatchDetail(OperationBatchDetailResult operationBatchDetail);
	}
}
