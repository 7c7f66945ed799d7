/*
 * Response carrying one TaskExecutorInfo, declared nullable; all other behavior is inherited from
 * BaseApiResponse.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskExecutorInfo
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse

class TaskExecutorResponse : BaseApiResponse<TaskExecutorInfo?>()
