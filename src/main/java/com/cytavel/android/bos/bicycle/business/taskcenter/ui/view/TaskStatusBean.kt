/*
 * Builds the status header model for a task detail screen from a TaskDetailEntity. convertData
 * copies the name, executor and priority, then picks a label, text colour and background drawable
 * for the task status and for the time status. The initial values are yellow for the task status
 * and the M colour for the time status, so any case the branches skip keeps them. TaskStatusView
 * reads these fields in bindData, and the colour and background fields hold resource ids, not
 * resolved colours.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskStatusEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTimeEntity
import com.cytavel.bicyclemaintain.R

/**
 * TaskStatusView的数据类
 *
 * @param taskGuid 任务Guid
 * @property taskName 任务名称
 * @property taskStatusColor 任务状态颜色
 * @property taskStatusStr 任务状态文案
 * @property taskStatusBg 任务状态背景 DrawableRes，默认黄色
 * @property transferred 任务是否转交
 * @property handlerPerson 经办人
 * @property taskTimeStatusColor 任务时间状态颜色
 * @property timeStatusStr 任务时间状态
 * @property taskTimeStatusBg 任务时间状态背景
 * @property taskLevelDesc 任务优先级描述
 */
data class TaskStatusBean(val taskGuid: String) : TaskDetailItem {

    override fun getType() = 1

    var taskName: String? = null
    var transferred = false
    var handlerPerson: String? = null
    var taskLevelDesc: String? = null
    var taskStatusColor: Int = R.color.bicycle_standard_yellow  // 任务状态颜色
    var taskStatusStr: String? = null   // 任务状态名称
    var taskStatusBg = R.drawable.business_bicycle_shape_bg_hollow_yellow // 任务状态背景

    var taskTimeStatusColor: Int = R.color.color_M  // 任务时间状态颜色
    var timeStatusStr: String? = null  // 任务时间状态
    var taskTimeStatusBg = R.drawable.business_bicycle_shape_bg_m_hollow    // 任务时间背景

    companion object {

        private const val TASK_RESULT_NOT_FOUND = 3 // 任务结果3

        fun convertData(taskDetail: TaskDetailEntity): TaskStatusBean {
            val taskInfo = taskDetail.taskInfo
            // The !! throws a NullPointerException when taskGuid is null, so convertData needs a
            // task that has a guid.
            val bean = TaskStatusBean(taskDetail.taskInfo.taskGuid!!)
            bean.taskName = taskInfo.taskName
            // For a canceled task, transferred stays false, so the view hides the reassignment
            // hint even if the work order was transferred.
            if (TaskStatusEntity.STATUS_CANCELED.value != taskDetail.taskInfo.taskStatus) {
                bean.transferred = taskDetail.workOrderInfo.transferred
            }
            bean.handlerPerson = taskDetail.workOrderInfo.executorName
            // Any time status other than the two checked values leaves timeStatusStr null, and the
            // view then hides the time label.
            val timeStatus = taskDetail.workOrderInfo.timeStatus
            if (timeStatus == TaskTimeEntity.TASK_OVER_TIME.value) {  // 已超时
                // These are the same colour and background as the field defaults, so in this
                // branch only the text changes.
                bean.taskTimeStatusColor = R.color.color_M
                bean.taskTimeStatusBg = R.drawable.business_bicycle_shape_bg_m_hollow
                bean.timeStatusStr = taskDetail.workOrderInfo.timeStatusDesc
            } else if (timeStatus == TaskTimeEntity.TASK_TOBE_OVER_TIME.value) {  // 即将超时
                bean.taskTimeStatusColor = R.color.color_R
                bean.taskTimeStatusBg = R.drawable.business_bicycle_shape_bg_red_hollow
                bean.timeStatusStr = taskDetail.workOrderInfo.timeStatusDesc
            }

            // This check runs before the status check, so result type 3 wins: a done task whose
            // result type is 3 shows red with resultDesc rather than green.
            if (taskDetail.finishInfo != null && TASK_RESULT_NOT_FOUND == taskDetail.finishInfo!!.resultType) {
                //红色
                bean.taskStatusColor = R.color.color_R
                bean.taskStatusBg = R.drawable.business_bicycle_shape_bg_hollow_red
                bean.taskStatusStr = taskDetail.finishInfo?.resultDesc
            } else if (TaskStatusEntity.STATUS_DONE.value != taskInfo.taskStatus) {
                // A task that is not done and has no result type 3 keeps the yellow defaults and
                // shows the status name.
                bean.taskStatusStr = taskInfo.taskStatusName
            } else {
                //绿色
                bean.taskStatusColor = R.color.color_green
                bean.taskStatusBg = R.drawable.business_bicycle_shape_bg_hollow_green
                // A done task with no finishInfo gets a null label here.
                bean.taskStatusStr = taskDetail.finishInfo?.resultDesc
            }

            // This runs after the branches above, so it changes only the colour and background and
            // keeps the label they chose. For example, a canceled task with result type 3 shows
            // resultDesc in the M colour.
            if (TaskStatusEntity.STATUS_CANCELED.value == taskInfo.taskStatus) { // 已终止标签显示灰色
                bean.taskStatusColor = R.color.color_M
                bean.taskStatusBg = R.drawable.business_bicycle_shape_bg_hollow_m
            }
            bean.taskLevelDesc = taskInfo.taskLevelDesc
            return bean
        }
    }
}
