/*
 * Response carrying one GridTaskListResult, declared nullable, so callers must handle an absent
 * payload.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.GridTaskListResult
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse

class GetGridTaskListResponse : BaseApiResponse<GridTaskListResult?>()
