/*
 * Holds overall pending, unassigned and finished task counts, each defaulting to zero, plus a
 * per-grid list.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity

class GridTaskListResult {
    var pendingTotalTaskCount: Int = 0
    var notAssignTotalTaskCount: Int = 0
    var finishedTotalTaskCount: Int = 0
    /**
     * Defaults to an empty list rather than null.
     */
    var list: List<GridTaskBean> = ArrayList()
}
