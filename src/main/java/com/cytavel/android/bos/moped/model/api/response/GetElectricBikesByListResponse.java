/*
 * Fixes data to a list of MapPointBike, the same shape as the collection bike response.
 */
package com.cytavel.android.bos.moped.model.api.response;

import com.cytavel.android.bos.moped.model.entity.MapPointBike;

import java.util.List;

public class GetElectricBikesByListResponse extends BaseApiResponse<List<MapPointBike>> {
}
