package com.cytavel.android.bos.scenicspot.business.cityselecter.model;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse2;

/**
 * Binds the base response's payload type to GetOperateCityListResult.
 */
public class GetOperateCityListResponse extends BaseApiResponse2<GetOperateCityListResult> {
}
