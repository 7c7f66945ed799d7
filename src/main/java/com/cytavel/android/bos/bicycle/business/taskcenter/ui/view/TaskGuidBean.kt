/*
 * Models the section that shows only the task's GUID and returns the GUID view code, so the
 * factory builds TaskGuidHoldView for it. convertData throws NullPointerException if taskGuid is
 * null.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem

data class TaskGuidBean(
        val taskGuid: String
) : TaskDetailItem {

    companion object {
        fun convertData(taskDetail: TaskDetailEntity): TaskGuidBean {
            return TaskGuidBean(taskDetail.taskInfo.taskGuid!!)
        }
    }

    override fun getType(): Int = TaskDetailViewFactory.VIEW_TYPE_TASK_GUID
}
