/*
 * Builds the task-detail list item that shows when and why a task was created. convertData always
 * copies createDate but copies createReasonDesc only when the task code matches neither of the two
 * excluded task types. getType returns 5 for this item kind.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity
import com.tencent.matrix.trace.core.AppMethodBeat

data class TaskCreateReasonBean(val taskGuid: String) : TaskDetailItem {
    var createTime: Long = 0
    var createReason: String? = null

    override fun getType(): Int = 5

    companion object {
        fun convertData(taskDetail: TaskDetailEntity): TaskCreateReasonBean {
            AppMethodBeat.i(98447);
            // taskGuid is asserted non-null, so task info without a guid throws a
            // NullPointerException.
            val data = TaskCreateReasonBean(taskDetail.taskInfo.taskGuid!!)
            //每日进点、定点单车停放任务没有任务发起原因
            if (TaskTypeEntity.TASK_TYPE_MUST_PUT_BIKE_POINT.strValue != taskDetail.taskInfo.taskCode &&
                    TaskTypeEntity.TASK_DELIVERY_SPOT.strValue != taskDetail.taskInfo.taskCode) {
                // For the excluded codes createReason stays null, and TaskCreateReasonView treats
                // null as empty and hides the reason row.
                data.createReason = taskDetail.taskInfo.createReasonDesc
            }
            // The date is copied unchanged. A value of 0 or less, including the field's default of
            // 0, makes the view hide the time row.
            data.createTime = taskDetail.taskInfo.createDate
            AppMethodBeat.o(98447);
            return data
        }
    }
}
