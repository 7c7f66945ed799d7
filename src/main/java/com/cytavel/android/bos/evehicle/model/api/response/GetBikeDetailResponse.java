/*
 * Response whose data payload is parsed into an EVehicleBikeDetail.
 */
package com.cytavel.android.bos.evehicle.model.api.response;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeDetail;

public class GetBikeDetailResponse extends ApiResponse<EVehicleBikeDetail> {
}
