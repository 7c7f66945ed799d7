/*
 * Groups a list of allocation orders with a page index kept as text and a total count.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model

import com.tencent.matrix.trace.core.AppMethodBeat

class DispatchOrderBean {

    /**
     * Stays null until it is assigned, which is a different state from an empty list.
     */
    var allocationOrders : List<AllocationOrder>? = null

    /**
     * 页码
     */
    var pageIndex: String = ""
        set(value) {
            AppMethodBeat.i(64723)
            field = value
            AppMethodBeat.o(64723)
        }

    /**
     * 总数
     */

    var totalCount = 0
}
