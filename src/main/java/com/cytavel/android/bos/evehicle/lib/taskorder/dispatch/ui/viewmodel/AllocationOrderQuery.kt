/*
 * Holds paging, order status and tab city filter for one allocation order query.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel

import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.AllocationOrderStatus

data class AllocationOrderQuery(
    var pageIndex: Int,
    val pageSize: Int,
    val orderStatus: AllocationOrderStatus,
    var tabCityCode: String?
)
