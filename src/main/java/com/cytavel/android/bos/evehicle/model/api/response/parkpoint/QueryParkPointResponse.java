/*
 * Response wrapper whose payload type is a list of EVehicleQueryParkPoint entries; it adds no
 * fields or methods of its own.
 */
package com.cytavel.android.bos.evehicle.model.api.response.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.EVehicleQueryParkPoint;

import java.util.List;

public class QueryParkPointResponse extends ApiResponse<List<EVehicleQueryParkPoint>> {
}
