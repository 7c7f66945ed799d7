/*
 * Carries a completed define-site task's bike count and task code to the detail UI, built by
 * convertData from a TaskDetailEntity.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem

data class TaskCompleteDefineSiteBikeCountBean(val taskGuid: String?) : TaskDetailItem {


    //车辆数量
    var bikeNumber: Int = 0

    //任务类型
    var taskType: String? = null


    override fun getType(): Int = 24

    companion object {
        /**
         * 将实体类转化为UI侧的类
         */
        fun convertData(taskDetail: TaskDetailEntity): TaskCompleteDefineSiteBikeCountBean {
            return TaskCompleteDefineSiteBikeCountBean(taskDetail.taskInfo.taskGuid).apply {
                // The count is the number of subDetails entries, so three entries give 3 and an
                // empty list gives 0.
                bikeNumber = taskDetail.subDetails.size
                taskType = taskDetail.taskInfo.taskCode
            }
        }
    }
}
