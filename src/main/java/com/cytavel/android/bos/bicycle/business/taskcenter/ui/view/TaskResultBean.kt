/*
 * Task-detail item of type 4 that holds the outcome of a task. convertData copies the finish time,
 * result text, remark, address, photos and custom photo options from the entity's finishInfo, and
 * the cancel reason and date from taskInfo. If finishInfo is absent, every finish-derived field
 * stays null, or 0 for the handle time.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskStatusEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity
import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.tencent.matrix.trace.core.AppMethodBeat

data class TaskResultBean(
    val taskGuid: String
) : TaskDetailItem {

    override fun getType(): Int = 4

    var handleTime: Long = 0
    var handleResult: String? = null;
    var comments: String? = null;//备注
    var address: String? = null; //地址
    var cancelReason: String? = null;
    var cancelTime: Long = 0;
    var imageList: List<ImageItem>? = null;//图片列表
    var takePhotoCustomOptStr: String? = null;

    var unfitSpotsCount: Int? = null

    companion object {
        fun convertData(taskDetail: TaskDetailEntity) : TaskResultBean {
            AppMethodBeat.i(98646);
            val taskFinishResultEntity = taskDetail.finishInfo
           // This throws a NullPointerException when taskGuid is null.
           return TaskResultBean(taskGuid = taskDetail.taskInfo.taskGuid!!)
                .apply {
                    handleTime = taskFinishResultEntity?.finishTime ?: 0
                    // A finished task shows the finish result description. Any other status shows
                    // the status name instead, for example a cancelled task's label.
                    handleResult = if (taskDetail.taskInfo.taskStatus == TaskStatusEntity.STATUS_DONE.value) taskFinishResultEntity?.resultDesc else taskDetail.taskInfo.taskStatusName
                    comments = taskFinishResultEntity?.remark
                    // The finish address is left out for must-put-bike-point and delivery-spot
                    // tasks and kept for every other task code.
                    address = if (taskDetail.taskInfo.taskCode == TaskTypeEntity.TASK_TYPE_MUST_PUT_BIKE_POINT.strValue || taskDetail.taskInfo.taskCode == TaskTypeEntity.TASK_DELIVERY_SPOT.strValue) null else taskFinishResultEntity?.finishAddress
                    cancelReason = taskDetail.taskInfo.cancelTypeDesc
                    cancelTime = taskDetail.taskInfo.cancelDate
                    imageList = taskFinishResultEntity?.files
                    // The options are joined with commas, so ["A","B"] becomes "A,B". An empty or
                    // missing list leaves takePhotoCustomOptStr null.
                    taskDetail.finishInfo?.extraInfo?.takePhotoCustomOpts?.apply {
                        if (this.isNotEmpty()) {
                            val customOpts = StringBuilder()
                            this.forEach {
                                customOpts.append(it).append(",")
                            }
                            // This trims the trailing comma left by the loop. It is only reached
                            // when at least one option was appended, so the length is at least 1.
                            takePhotoCustomOptStr = customOpts.substring(0, customOpts.length - 1)
                        }
                    }
                }.apply {
               AppMethodBeat.o(98646);
           }
        }
    }

}
