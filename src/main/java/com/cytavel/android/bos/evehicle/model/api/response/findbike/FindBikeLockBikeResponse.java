/*
 * Response wrapper whose ApiResponse payload is typed as BikeCountRequest.
 */
package com.cytavel.android.bos.evehicle.model.api.response.findbike;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.repository.bike.impl.BikeCountRequest;

public class FindBikeLockBikeResponse extends ApiResponse<BikeCountRequest> {
}
