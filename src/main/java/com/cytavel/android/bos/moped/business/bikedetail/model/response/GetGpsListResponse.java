/*
 * Typed response whose payload is a list of PosLatLng positions, so callers get coordinates
 * without casting.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.response;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;

import java.util.List;

public class GetGpsListResponse extends BaseApiResponse<List<PosLatLng>> {
	
}
