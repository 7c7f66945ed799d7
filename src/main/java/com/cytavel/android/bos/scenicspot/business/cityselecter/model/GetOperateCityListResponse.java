/*
 * Typed API response whose payload is decoded as a GetOperateCityListResult.
 */
package com.cytavel.android.bos.scenicspot.business.cityselecter.model;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;

public class GetOperateCityListResponse extends BaseApiResponse<GetOperateCityListResult> {
}
