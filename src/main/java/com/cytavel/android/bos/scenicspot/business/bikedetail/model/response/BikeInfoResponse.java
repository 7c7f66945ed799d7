/*
 * Typed API response whose payload, through BaseApiResponse's generic parameter, is a BikeInfo.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.response;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.BikeInfo;

public class BikeInfoResponse extends BaseApiResponse<BikeInfo> {
}
