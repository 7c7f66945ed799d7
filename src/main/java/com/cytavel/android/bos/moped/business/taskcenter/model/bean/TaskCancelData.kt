/*
 * Groups cancel reasons under a group number and optional name, with the TaskCancelReasonData list
 * for that group.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

import com.cytavel.android.bos.moped.util.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 描述: 取消原因分组
 */
@NoArgNoFinal
data class TaskCancelData(
    var group: Int,//原因分组
    var groupName: String?,
    var causeList: List<TaskCancelReasonData>
){
    override fun toString(): String {
        AppMethodBeat.i(56791)
         // Each reason in causeList is printed through its own traced toString.
         val string = "TaskCancelData(group=$group, groupName=$groupName, causeList=$causeList)"
        AppMethodBeat.o(56791)
        return string
    }
}
