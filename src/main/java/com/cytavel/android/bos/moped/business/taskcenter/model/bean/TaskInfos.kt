/*
 * Task record with type, dispatch and success counts and an optional position; only index can be
 * reassigned.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

import com.cytavel.android.bos.moped.util.NoArgNoFinal

@NoArgNoFinal
data class TaskInfos(
    val taskGuid: String?, val taskType: Int, val dispatchNumber: Int, val successNumber: Int,
    val taskPos: TaskPos?, var index: Int
)
