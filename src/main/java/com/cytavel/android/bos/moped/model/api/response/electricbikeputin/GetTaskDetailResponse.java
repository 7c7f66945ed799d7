/*
 * Names a concrete response type whose payload is the electric bike task detail result.
 */
package com.cytavel.android.bos.moped.model.api.response.electricbikeputin;

import com.cytavel.android.bos.moped.business.takebike.model.bean.GetElectricBikeTaskDetailResult;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetTaskDetailResponse extends BaseApiResponse<GetElectricBikeTaskDetailResult> {
}
