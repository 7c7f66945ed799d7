/*
 * Immutable request for creating a task through the task-center action. Location, address, bike
 * count, dispatch time and executor must be given. taskCode defaults to the competition-dispatch
 * task type, so callers need not set it.
 */
package com.cytavel.android.bos.bicycle.model.api.request

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity
import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.cytavel.networking.http.core.ActionValue

@ActionValue("taskCenter.bos.createTask")
data class CreateCompetitorRequest(
        val cityGuid: String? = null,
        val lng: Double,
        val lat: Double,
        val spotGuid: String? = null,
        val address: String,
        val bikeCount: Int,
        val dispatchTime: Long,
        val executorGuid: String,
        val remark: String? = null,
        val files: List<ImageItem>? = null,
        val taskCode: String = TaskTypeEntity.TASK_TYPE_COMPETITION_DISPATCH.strValue
)
