/*
 * Reply type named by TaskLogListRequest; its payload is a nullable list of nullable TaskLogResult
 * entries.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskLogResult
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse

class TaskLogListResponse : BaseApiResponse<List<TaskLogResult?>?>()
