/*
 * Names a concrete response type whose payload type argument is CityAreaDataResult.
 */
package com.cytavel.android.bos.moped.model.api.response.areadata;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.apiresult.CityAreaDataResult;

public class GetCityFieldDataResponse extends BaseApiResponse<CityAreaDataResult> {
}
