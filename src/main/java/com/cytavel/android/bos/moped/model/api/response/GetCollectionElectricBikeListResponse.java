/*
 * Fixes the envelope's data to a list of MapPointBike map entries.
 */
package com.cytavel.android.bos.moped.model.api.response;

import com.cytavel.android.bos.moped.model.entity.MapPointBike;

import java.util.List;

public class GetCollectionElectricBikeListResponse extends BaseApiResponse<List<MapPointBike>> {
}
