/*
 * Response wrapper whose ApiResponse payload is an EVehicleFindBikeFilterBikeContainer, as
 * declared by its type argument.
 */
package com.cytavel.android.bos.evehicle.model.api.response.findbike;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.findbike.EVehicleFindBikeFilterBikeContainer;

public class FindBikeFilterBikeResponse extends ApiResponse<EVehicleFindBikeFilterBikeContainer> {
}
