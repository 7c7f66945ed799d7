/*
 * Holds the time and people fields of a task-detail card, and convertData fills them from a
 * TaskDetailEntity, choosing some values by task code. TaskTimeView reads these fields to decide
 * which rows to show.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.text.TextUtils
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity

data class TaskTimeBean(
        val taskGuid: String
) : TaskDetailItem {
    var assignTime = 0L
    var finalTime = 0L
    var executor: String? = null
    var handlePerson: String? = null
    var executorGuid: String? = null
    var doneTime: Long? = 0
    var recommendedTime: String? = null
    var taskCode: String? = null
    override fun getType(): Int = 3

    companion object {
        fun convertData(taskDetail: TaskDetailEntity): TaskTimeBean {
            // taskInfo.taskGuid must be non-null; the !! throws NullPointerException otherwise.
            val bean = TaskTimeBean(taskDetail.taskInfo.taskGuid!!)
            bean.assignTime = taskDetail.workOrderInfo.dispatchTime
            bean.finalTime = taskDetail.workOrderInfo.limitTime
            // Only idle-spot tasks take a done time, which is null when finishInfo is missing;
            // every other task code gets 0, which the view treats as no done time.
            bean.doneTime = if (TextUtils.equals(taskDetail.taskInfo.taskCode, TaskTypeEntity.TASK_IDLE_SPOT.strValue))
                taskDetail.finishInfo?.finishTime
            else
                0L
            bean.handlePerson = taskDetail.finishInfo?.finishUserName
            // With no handler names or exactly one, the work order's executor name is used; with
            // several they are joined, so ["A", "B"] becomes "A,B".
            bean.executor = if (taskDetail.workOrderInfo.handlerNames.isNullOrEmpty() || (taskDetail.workOrderInfo.handlerNames?.size ?: 0) == 1) {
                taskDetail.workOrderInfo.executorName
            } else {
                taskDetail.workOrderInfo.handlerNames?.joinToString(",")
            }
            // The executor guid is copied only for storage, emergency and competition-dispatch
            // tasks, leaving it null for the rest so the view hides the call button.
            if (TextUtils.equals(taskDetail.taskInfo.taskCode, TaskTypeEntity.TASK_TYPE_STORAGE.strValue) ||
                    TextUtils.equals(taskDetail.taskInfo.taskCode, TaskTypeEntity.TASK_TYPE_EMERGENCY.strValue)) {
                bean.executorGuid = taskDetail.workOrderInfo.executorGuid
            } else if (TextUtils.equals(taskDetail.taskInfo.taskCode, TaskTypeEntity.TASK_TYPE_COMPETITION_DISPATCH.strValue)) {
                bean.executorGuid = taskDetail.workOrderInfo.executorGuid
            }
            bean.recommendedTime = taskDetail.taskInfo.recommendedTime
            bean.taskCode = taskDetail.taskInfo.taskCode
            return bean
        }
    }
}
