/*
 * Typed API response whose payload, through BaseApiResponse's generic parameter, is a single
 * GetBikeFaultsResult entity.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.response;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.GetBikeFaultsResult;

public class GetBikeFaultsResponse extends BaseApiResponse<GetBikeFaultsResult> {
}
