/*
 * Typed API response whose payload is a single OperationBatchDetailResult; all other response
 * handling comes from BaseApiResponse.
 */
package com.cytavel.android.bos.scenicspot.business.transport.model.respones;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.transport.model.request.OperationBatchDetailResult;

public class OperationBatchDetailResponse extends BaseApiResponse<OperationBatchDetailResult> {
}
