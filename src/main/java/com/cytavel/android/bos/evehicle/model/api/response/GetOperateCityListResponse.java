/*
 * Response whose data payload is a GetOperateCityListResult holding the three city lists.
 */
package com.cytavel.android.bos.evehicle.model.api.response;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.model.api.response.apiresult.GetOperateCityListResult;

public class GetOperateCityListResponse extends ApiResponse<GetOperateCityListResult> {
}
