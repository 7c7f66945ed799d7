/*
 * Types the ApiResponse envelope so its payload is a list of EVehicleQueryParkPoint records, with
 * no added members.
 */
package com.cytavel.android.bos.evehicle.model.api.response.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.EVehicleQueryParkPoint;

import java.util.List;

public class NearbyParkPointResponse extends ApiResponse<List<EVehicleQueryParkPoint>> {
}
