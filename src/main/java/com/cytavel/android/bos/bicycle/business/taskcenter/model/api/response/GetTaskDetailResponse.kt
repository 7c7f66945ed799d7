/*
 * Response carrying one TaskDetailEntity, declared nullable; all other behavior is inherited from
 * BaseApiResponse.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailEntity
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse

class GetTaskDetailResponse : BaseApiResponse<TaskDetailEntity?>()
