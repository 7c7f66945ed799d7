/*
 * Builds a bike-count item for a task from its detail entity and splits the delivered bikes into
 * those inside and those outside the area.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem

data class TaskSpotBikeCountBean(
        val taskGuid: String
) : TaskDetailItem {
    /**
     * These vars sit outside the constructor, so equals, hashCode and toString use only taskGuid.
     */
    var insideCount: Int = 0
    var outsideCount: Int = 0
    var totalCount: Int = 0
    var finishTime: Long = 0
    var finishType: Int = 0

    override fun getType() = 8

    companion object {
        fun convertData(taskDetail: TaskDetailEntity): TaskSpotBikeCountBean {
            // taskGuid must be non-null or the !! throws, and a missing finishInfo leaves every
            // count and field at 0.
            return TaskSpotBikeCountBean(taskDetail.taskInfo.taskGuid!!).apply {
                totalCount = taskDetail.finishInfo?.deliveryBikeNumber ?: 0
                outsideCount = taskDetail.finishInfo?.deliveryBikeNotInAreaNumber
                    ?: 0
                // Derived, not read: 10 delivered with 3 not in the area gives 7 inside.
                insideCount = totalCount - outsideCount
                finishTime = taskDetail.finishInfo?.finishTime ?: 0
                finishType = taskDetail.finishInfo?.finishType ?: 0
            }
        }

        const val FINISH_TYPE_SYSTEM = 1
    }
}
