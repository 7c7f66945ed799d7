/*
 * Summarizes one grid by guid and name, with pending, unassigned and finished task counts that
 * default to zero.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity

class GridTaskBean {
    var gridGuid: String? = null
    var gridName: String? = null
    var pendingTaskCount: Int = 0
    var notAssignTaskCount: Int = 0
    var finishedTaskCount: Int = 0
    /**
     * Holds this grid's executors; it is null until assigned.
     */
    var executorList: List<GridExecutorBean>? = null
}
