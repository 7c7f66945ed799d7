/*
 * Types the BaseApiResponse envelope so its payload deserializes as an OperationBatchResult.
 */
package com.cytavel.android.bos.bicycle.model.api.response.putin;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.OperationBatchResult;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(
	callSuper = true
)
public class OperationBatchResponse extends BaseApiResponse<OperationBatchResult> {
}
