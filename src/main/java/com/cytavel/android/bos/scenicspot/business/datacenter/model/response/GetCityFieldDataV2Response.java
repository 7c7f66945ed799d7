/*
 * Typed reply for the city field request; it fixes BaseApiResponse's payload type to
 * CityAreaDataV2Result.
 */
package com.cytavel.android.bos.scenicspot.business.datacenter.model.response;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.datacenter.model.bean.CityAreaDataV2Result;

public class GetCityFieldDataV2Response extends BaseApiResponse<CityAreaDataV2Result> {
}
