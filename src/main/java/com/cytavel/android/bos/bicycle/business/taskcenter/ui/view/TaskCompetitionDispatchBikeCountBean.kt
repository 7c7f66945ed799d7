/*
 * Builds the competition dispatch bike count item from a TaskDetailEntity, copying the task's guid
 * and using its scheduleCount as bikeNumber.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem

data class TaskCompetitionDispatchBikeCountBean(
    val taskGuid: String?) : TaskDetailItem {
    /**
     * Declared in the body rather than the constructor, so it is left out of the data class's
     * equals, hashCode, copy and toString.
     */
    var bikeNumber: Int = 0

    override fun getType(): Int {
        return 19
    }

    companion object {
        fun convertData(taskDetail: TaskDetailEntity) : TaskCompetitionDispatchBikeCountBean{
            val bean = TaskCompetitionDispatchBikeCountBean(taskDetail.taskInfo.taskGuid)
            bean.bikeNumber = taskDetail.taskInfo.scheduleCount
            return bean
        }
    }
}
