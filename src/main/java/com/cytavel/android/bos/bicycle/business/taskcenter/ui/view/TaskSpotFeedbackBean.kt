/*
 * Builds the feedback detail item from a TaskDetailEntity, copying the task guid and the finish
 * info's feedback texts and files. Only taskGuid is a constructor property, so equals, hashCode
 * and toString ignore both lists.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.model.entity.ImageItem

data class TaskSpotFeedbackBean(
    val taskGuid: String
) : TaskDetailItem {
    companion object {
        fun convertData(taskDetail: TaskDetailEntity): TaskSpotFeedbackBean {
            with(taskDetail) {
                // The !! throws NullPointerException if the task has no guid. A null finishInfo
                // leaves both lists null.
                val bean = TaskSpotFeedbackBean(taskInfo.taskGuid!!)
                bean.feedbackList = finishInfo?.feedbackList
                bean.imageList = finishInfo?.files
                return bean
            }
        }
    }

    override fun getType() = 9

    var feedbackList:List<String>? = null
    var imageList: List<ImageItem>? = null


}
