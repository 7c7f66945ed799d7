/*
 * Carries the task GUID and the creation time for the task log item.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * Only taskGuid is in the constructor, so equality and hashCode ignore createTime.
 */
data class TaskLogBean(val taskGuid: String) : TaskDetailItem {

    var createTime: Long = 0

    override fun getType(): Int {
        return 13
    }

    companion object {
        fun convertData(taskDetail: TaskDetailEntity): TaskLogBean {
            AppMethodBeat.i(98576);
            // The !! throws NullPointerException when the entity has no GUID.
            val taskLogBean = TaskLogBean(taskDetail.taskInfo.taskGuid!!)
            taskLogBean.createTime = taskDetail.taskInfo.createDate
            AppMethodBeat.o(98576);
            return taskLogBean
        }
    }

}
