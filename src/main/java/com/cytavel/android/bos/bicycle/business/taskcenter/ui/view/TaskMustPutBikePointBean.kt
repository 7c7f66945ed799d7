/*
 * Turns a `TaskDetailEntity` into a detail-list item. The item carries the task guid, the first
 * detail's address and coordinates, and a formatted put result. `convertData` is the only builder
 * shown.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.content.Context

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskStatusEntity
import com.cytavel.bicyclemaintain.R

class TaskMustPutBikePointBean : TaskDetailItem {
    var taskGuide: String? = ""
    var address: String? = ""
    /** 是否显示投放结果 */
    var showPutResult: Boolean = false
    var putResult: String? = ""
    var lat = 0.0
    var lng = 0.0

    override fun getType(): Int {
        // Returns the fixed view type 17 for this item kind.
        return 17
    }

    companion object {
        fun convertData(context: Context, taskDetail: TaskDetailEntity): TaskMustPutBikePointBean {
            val data = TaskMustPutBikePointBean()
            data.apply {
                taskGuide = taskDetail.taskInfo.taskGuid
                // Only the first detail is read; with none, `address` and `putResult` stay "" and
                // `lat`/`lng` stay 0.0.
                taskDetail.detailInfos?.let {
                    it.firstOrNull()?.apply {
                        data.address = this.address
                        // The put-result string gets the launched count first and the predicted
                        // count second, for example 3 and 5.
                        data.putResult = context.getString(R.string.business_bicycle_task_details_put_bike_result, this.launchBikeCount, this.predictBikeCount)
                        data.lat = this.lat
                        data.lng = this.lng
                    }
                }
                // `showPutResult` is false only when the task status equals the canceled status
                // value.
                showPutResult = !TaskStatusEntity.STATUS_CANCELED.value.equals(taskDetail.taskInfo.taskStatus)
            }
            return data
        }
    }
}
