/*
 * Binds BaseApiResponse's type parameter to a List of MapPointBike, so callers get a typed list of
 * map bikes as the response payload.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.response;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;

import java.util.List;

public class GetEvServicePileBikesResponse extends BaseApiResponse<List<MapPointBike>> {
}
