/*
 * Declares the response type whose payload is a CityAreaDataV2Result, through the generic
 * BaseApiResponse.
 */
package com.cytavel.android.bos.moped.business.datacenter.model.response;

import com.cytavel.android.bos.moped.business.datacenter.model.bean.CityAreaDataV2Result;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetCityFieldDataV2Response extends BaseApiResponse<CityAreaDataV2Result> {
}
