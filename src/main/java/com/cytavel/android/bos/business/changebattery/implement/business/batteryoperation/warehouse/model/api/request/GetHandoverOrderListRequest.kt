/*
 * Builds the query for the getHandoverOrderList action with paging, a status filter and a page
 * type, each given a default.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context
import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue("switchTransport.handoverOrderService.getHandoverOrderList")
class GetHandoverOrderListRequest(context: Context) : BaseParams(context) {
    /**
     * With the defaults, one call covers page 1 of at most 1000 orders; a longer list needs a
     * higher pageIndex.
     */
    var pageIndex:Int = 1 // 页码；默认:1
    var pageSize:Int =1000   // 分页大小，默认1000
    var status:String ="WAIT_DISTRIBUTE"
        set(value) {
            AppMethodBeat.i(112995)
            field = value
            AppMethodBeat.o(112995)
        }
    /**
     * Kept as a string, like status, so callers set other values as text.
     */
    var  pageType :String= "2"
        set(value) {
            AppMethodBeat.i(112996)
            field = value
            AppMethodBeat.o(112996)
        }

    init {
        AppMethodBeat.i(112997)
        AppMethodBeat.o(112997)
    }
}
