/*
 * Typed API response whose payload is a GetElectricBikeTaskListResult; it adds nothing to
 * BaseApiResponse.
 */
package com.cytavel.android.bos.moped.business.takebike.model.response;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.apiresult.GetElectricBikeTaskListResult;

public class GetTaskListResponse extends BaseApiResponse<GetElectricBikeTaskListResult> {
}
