/*
 * Binds the generic API response base to a single GetOperateCityListResult payload, giving callers
 * typed access to it.
 */
package com.cytavel.android.bos.moped.business.cityselecter.model.respones;

import com.cytavel.android.bos.moped.business.cityselecter.model.bean.GetOperateCityListResult;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetOperateCityListResponse extends BaseApiResponse<GetOperateCityListResult> {}
