/*
 * Types the BaseApiResponse envelope so its payload deserializes as an OperationBatchDetailResult.
 */
package com.cytavel.android.bos.bicycle.model.api.response.putin;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.OperationBatchDetailResult;

public class OperationBatchDetailResponse extends BaseApiResponse<OperationBatchDetailResult> {
}
