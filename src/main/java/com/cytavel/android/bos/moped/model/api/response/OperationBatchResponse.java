/*
 * Fixes data to OperationBatchResult; the Lombok annotations make equals and hashCode include the
 * base class's code, data and msg.
 */
package com.cytavel.android.bos.moped.model.api.response;

import com.cytavel.android.bos.moped.model.api.response.apiresult.OperationBatchResult;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OperationBatchResponse extends BaseApiResponse<OperationBatchResult> {

}
