/*
 * Holds the data for a city-management urgent task row of type 16: the parking spot, its parked
 * and recovered bike counts, its coordinates, the collection time limit and whether the task is
 * done. convertData fills it from a TaskDetailEntity.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskStatusEntity
import com.tencent.matrix.trace.core.AppMethodBeat

class TaskCityManagementUrgentBean : TaskDetailItem {
    var addressName: String? = ""
    var address: String? = ""
    var parkBikeCount: Int = 0
    var actualRecoverCount: Int = 0
    var lat: Double = 0.0
    var lng: Double = 0.0
    var collectBikeTime: String? = ""
    var taskCompleted: Boolean = false
    var taskGuid: String? = null


    override fun getType(): Int = 16

    companion object {
        fun convertData(taskDetail: TaskDetailEntity): TaskCityManagementUrgentBean {
            AppMethodBeat.i(98376)
            val entity = TaskCityManagementUrgentBean()
            // Only a null list or a null first entry skips these fields, which then keep empty
            // strings and 0.0 coordinates. An empty list makes get(0) throw.
            taskDetail.detailInfos?.get(0)?.let {
                entity.addressName = it.spotName
                entity.address = it.address
                entity.lat = it.lat
                entity.lng = it.lng
                entity.collectBikeTime = it.timeLimitToString
            }
            entity.parkBikeCount = taskDetail.taskInfo.currentParkCount
            entity.actualRecoverCount = taskDetail.taskInfo.actualRecoverCount
            // True only when the task status equals the value of STATUS_DONE.
            entity.taskCompleted =
                TaskStatusEntity.STATUS_DONE.value == taskDetail.taskInfo.taskStatus
            // Copied as it is, so it can stay null.
            entity.taskGuid = taskDetail.taskInfo.taskGuid
            AppMethodBeat.o(98376)
            return entity
        }
    }
}
