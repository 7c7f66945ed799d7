/*
 * Response wrapper whose ApiResponse payload is a single EVehicleFindBikeBikeInfo.
 */
package com.cytavel.android.bos.evehicle.model.api.response.findbike;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.findbike.EVehicleFindBikeBikeInfo;

public class FindBikeBikeInfoResponse extends ApiResponse<EVehicleFindBikeBikeInfo> {
}
