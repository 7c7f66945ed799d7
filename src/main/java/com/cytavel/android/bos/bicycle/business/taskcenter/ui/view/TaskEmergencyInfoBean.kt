/*
 * Builds the emergency-information section model from the first detail entry of a task. Its
 * getType returns the emergency code, so the factory renders it with TaskEmergencyInfoView.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.model.entity.ImageItem

data class TaskEmergencyInfoBean(
        val taskGuid: String
) : TaskDetailItem {

    companion object {
        /**
         * Throws NullPointerException if detailInfos or taskGuid is null, and
         * IndexOutOfBoundsException if detailInfos is empty. A null address becomes an empty
         * string. A null count, remark or file list stays null, and the view hides that row.
         */
        fun convertData(taskDetail: TaskDetailEntity): TaskEmergencyInfoBean {
            val detailInfo = taskDetail.detailInfos!![0]
            return TaskEmergencyInfoBean(taskDetail.taskInfo.taskGuid!!).apply {
                address = detailInfo.address ?: ""
                scheduleCount = detailInfo.bikeCount
                remark = detailInfo.remark
                images = detailInfo.files
            }
        }
    }

    override fun getType(): Int = TaskDetailViewFactory.VIEW_TYPE_TASK_EMERGENCY_INFO

    /**
     * These properties sit in the class body, so data-class equality and hashing compare taskGuid
     * only.
     */
    var address = ""
    var scheduleCount: Int? = null
    var remark: String? = null
    var images: List<ImageItem>? = null

}
