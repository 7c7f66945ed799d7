/*
 * Bundles a task's info, its work order, an optional finish result, an optional spot list and a
 * bike list into one value. Equality, hashing and the text form cover all five fields.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity

import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * taskInfo and workOrderInfo default to fresh empty objects and subDetails defaults to an empty
 * list, so only finishInfo and detailInfos can be null.
 */
data class TaskDetailEntity(
        var taskInfo: TaskInfoEntity = TaskInfoEntity(),
        var workOrderInfo: TaskWorkOrderEntity = TaskWorkOrderEntity(),
        var finishInfo: TaskFinishResultEntity? = null,
        var detailInfos: List<TaskDetailSpotEntity>? = null,
        var subDetails: List<TaskDetailBikeInfo> = emptyList()
) {
    init {
        AppMethodBeat.i(97251); AppMethodBeat.o(97251);
    }

    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(97257);
        if (this === other) {

            AppMethodBeat.o(97257);
            return true
        }
        return if (other is TaskDetailEntity)
            (taskInfo == other.taskInfo && workOrderInfo == other.workOrderInfo && finishInfo == other.finishInfo && detailInfos == other.detailInfos && subDetails == other.subDetails).also {
                AppMethodBeat.o(97257);
            } else {

            AppMethodBeat.o(97257);
            false
        }
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(97256);
        var result = taskInfo.hashCode()
        result = 31 * result + workOrderInfo.hashCode()
        // A null finishInfo or detailInfos adds 0, which matches equals treating two nulls as
        // equal.
        result = 31 * result + (finishInfo?.hashCode() ?: 0)
        result = 31 * result + (detailInfos?.hashCode() ?: 0)
        result = 31 * result + subDetails.hashCode()
        AppMethodBeat.o(97256);
        return result
    }

    override fun toString(): String {
        AppMethodBeat.i(97255);
        return "TaskDetailEntity(taskInfo=$taskInfo, workOrderInfo=$workOrderInfo, finishInfo=$finishInfo, detailInfos=$detailInfos, subDetails=$subDetails)".also {
            AppMethodBeat.o(97255);
        }
    }

}
