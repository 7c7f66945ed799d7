/*
 * Sums up a task's bike counts: the pending number comes from the first detail info, the total
 * from the size of subDetails, and the status from taskInfo.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem

data class TaskBikeCountBean(
        val taskGuid: String
) : TaskDetailItem {

    override fun getType(): Int {
        return 7
    }

    var unHandleBikeCount: Int = 0

    var totalCount: Int = 0

    var taskStatus: Int = 0

    companion object {
        fun convertData(taskDetail: TaskDetailEntity): TaskBikeCountBean {
            return TaskBikeCountBean(taskDetail.taskInfo.taskGuid!!).apply {
                // Throws unless detailInfos is non-null with at least one element and taskGuid is
                // non-null.
                unHandleBikeCount = taskDetail.detailInfos!![0].pendingNum
                totalCount = taskDetail.subDetails.size
                taskStatus = taskDetail.taskInfo.taskStatus
            }
        }
    }

}
