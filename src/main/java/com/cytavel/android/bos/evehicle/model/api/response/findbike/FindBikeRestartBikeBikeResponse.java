/*
 * Response wrapper whose ApiResponse payload is a BikeNoKey.
 */
package com.cytavel.android.bos.evehicle.model.api.response.findbike;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.repository.bike.impl.BikeNoKey;

public class FindBikeRestartBikeBikeResponse extends ApiResponse<BikeNoKey> {
}
