/*
 * Fixes the envelope's data payload to one OperationBatchDetailResult object.
 */
package com.cytavel.android.bos.moped.model.api.response;

import com.cytavel.android.bos.moped.model.api.response.apiresult.OperationBatchDetailResult;

public class OperationBatchDetailResponse extends BaseApiResponse<OperationBatchDetailResult> {
}
