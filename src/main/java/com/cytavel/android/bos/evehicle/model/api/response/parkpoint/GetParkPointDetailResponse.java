/*
 * Types the ApiResponse envelope so its payload is a single EVehicleQueryParkPoint, adding no
 * members of its own.
 */
package com.cytavel.android.bos.evehicle.model.api.response.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.EVehicleQueryParkPoint;

public class GetParkPointDetailResponse extends ApiResponse<EVehicleQueryParkPoint> {

}
