/*
 * Response with a nullable list of TaskBoardResult; unlike the other list responses here, its
 * entries are declared non-null.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskBoardResult
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse

class GetTaskBoardResponse : BaseApiResponse<List<TaskBoardResult>?>()
