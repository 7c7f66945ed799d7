/*
 * Paged task-list query for one city, 20 items per page unless pageSize is given.
 */
package com.cytavel.android.bos.moped.business.galaxy.model.request

import com.cytavel.networking.http.core.ActionValue

/**
 * pageIndex is var so one instance can be re-sent for later pages; since cityGuid follows a
 * defaulted parameter, skipping pageSize needs named arguments.
 */
@ActionValue(value = "power.putIn.getTaskList")
data class TaskListRequest(var pageIndex: Int,
                           val pageSize: Int = 20,
                           val cityGuid: String) {

}
