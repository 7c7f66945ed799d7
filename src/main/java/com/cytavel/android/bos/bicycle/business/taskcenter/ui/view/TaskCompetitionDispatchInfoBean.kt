/*
 * Carries a task's scheduled bike count, remark and images to the detail UI; convertData builds it
 * from a TaskDetailEntity.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.model.entity.ImageItem

data class TaskCompetitionDispatchInfoBean(val taskGuid: String) : TaskDetailItem {

    var remark: String? = null

    var scheduleCount: Int? = null

    var images: List<ImageItem>? = null

    override fun getType(): Int = 20

    companion object {
        /**
         * 将实体类转化为UI侧的类
         */
        fun convertData(taskDetail: TaskDetailEntity): TaskCompetitionDispatchInfoBean {
            // Reads only the first detailInfos entry; a null or empty list, or a null taskGuid on
            // the next line, makes the conversion throw.
            with(taskDetail.detailInfos!![0]) {
                return TaskCompetitionDispatchInfoBean(taskDetail.taskInfo.taskGuid!!).apply {
                    scheduleCount = bikeCount
                    // Inside apply a bare remark would name the new bean's own property, so the
                    // label is needed to read the detail's remark.
                    remark = this@with.remark
                    images = files
                }
            }
        }
    }

}
