/*
 * Task-detail item of type 23 that carries only the task's id and its current parking count, built
 * from a TaskDetailEntity by convertData.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.tencent.matrix.trace.core.AppMethodBeat

data class TaskParkingBean(
    val taskGuid: String
) : TaskDetailItem {
    override fun getType(): Int = 23
    /**
     * It starts at 0 but takes the entity's currentParkCount as is, so it may end up null.
     */
    var parkingCount: Int? = 0;

    companion object {

        fun convertData(taskDetail: TaskDetailEntity) : TaskParkingBean {
            AppMethodBeat.i(98633)
           // This throws a NullPointerException if the entity has no taskGuid.
           return TaskParkingBean(taskDetail.taskInfo.taskGuid!!)
                .apply {
                    parkingCount = taskDetail.taskInfo.currentParkCount
                }.apply {
                    AppMethodBeat.o(98633)
               }
        }
    }
}
