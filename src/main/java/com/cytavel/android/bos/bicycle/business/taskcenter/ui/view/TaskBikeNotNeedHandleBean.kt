/*
 * Carries a task guid and the number of bikes that need no handling. convertData builds it from a
 * TaskDetailEntity as row type 14.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.tencent.matrix.trace.core.AppMethodBeat

data class TaskBikeNotNeedHandleBean(
    val taskGuid:String
) : TaskDetailItem {

    /**
     * Declared outside the constructor, so it is left out of the data class equals, hashCode, copy
     * and toString.
     */
    var bikeCount:Int = 0

    override fun getType(): Int = 14

    companion object {
        fun convertData(taskDetail: TaskDetailEntity): TaskBikeNotNeedHandleBean {
            AppMethodBeat.i(98356)
            val taskBikeNotNeedHandleBean = TaskBikeNotNeedHandleBean(taskDetail.taskInfo.taskGuid!!)
            // Throws if detailInfos is null or empty, and only the first entry's count is read.
            taskBikeNotNeedHandleBean.bikeCount=taskDetail.detailInfos!![0].notNeedHandleNum
            AppMethodBeat.o(98356)
            return taskBikeNotNeedHandleBean
        }
    }

    init {
        AppMethodBeat.i(98357)
        AppMethodBeat.o(98357)
    }


}
