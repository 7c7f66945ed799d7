/*
 * Flattens a task detail entity into the fields that a hot-spot dispatch card shows. convertData
 * reads the task GUID and status from taskInfo, and reads the spot data only from the first
 * detailInfos entry. getType gives the item type used for this card.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.content.Context
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskStatusEntity
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class TaskHotSpotDispatchBean : TaskDetailItem {

    var address: String? = ""
    var putResult: String? = ""
    var showPutResult: Boolean = false
    var lat: Double = 0.0
    var lng: Double = 0.0
    var reMark: String? = null
    var spotName: String? = null
    var lotTypeStr: String? = null
    var taskGuide: String? = ""

    companion object {
        fun convertData(context: Context, taskDetail: TaskDetailEntity): TaskHotSpotDispatchBean {
            AppMethodBeat.i(98567);
            val taskHotSpotDispatchBean = TaskHotSpotDispatchBean()
            taskHotSpotDispatchBean.taskGuide = taskDetail.taskInfo.taskGuid
            // When detailInfos is null or empty, the defaults stay in place: address and putResult
            // are empty, the spot fields are null and both coordinates are 0.0, which the view
            // treats as having no location.
            taskDetail.detailInfos?.firstOrNull()?.let {
                taskHotSpotDispatchBean.address = it.address
                // A launchBikeCount of 5 gives "5" followed by the unit_bike string.
                taskHotSpotDispatchBean.putResult =
                    it.launchBikeCount.toString() + context.getString(R.string.unit_bike)
                taskHotSpotDispatchBean.lat = it.lat
                taskHotSpotDispatchBean.lng = it.lng
                taskHotSpotDispatchBean.reMark = it.remark
                taskHotSpotDispatchBean.spotName = it.spotName
                taskHotSpotDispatchBean.lotTypeStr = it.deliveryAreaName
            }
            // The put result is shown for every status except canceled.
            taskHotSpotDispatchBean.showPutResult =
                TaskStatusEntity.STATUS_CANCELED.value != taskDetail.taskInfo.taskStatus
            AppMethodBeat.o(98567);
            return taskHotSpotDispatchBean
        }
    }

    override fun getType(): Int {
        return 22
    }

}
