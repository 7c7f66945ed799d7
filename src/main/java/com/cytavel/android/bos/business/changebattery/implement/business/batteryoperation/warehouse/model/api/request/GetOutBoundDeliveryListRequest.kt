/*
 * Lists outbound deliveries for an operator, filtered by status, which defaults to "4".
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context
import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue("switchTransport.outbound.delivery.list")
class GetOutBoundDeliveryListRequest(context: Context) : BaseParams(context){

    /**
     * Page 1 of size 1000 returns at most 1000 deliveries per call; these two Int fields are
     * untraced.
     */
    var pageSize:Int=1000
    var pageIndex:Int=1
    var operator:String =""
    set(value) {
        AppMethodBeat.i(113009)
        field = value
        AppMethodBeat.o(113009)
    }
    var status:String ="4"
    set(value) {
        AppMethodBeat.i(113010)
        field = value
        AppMethodBeat.o(113010)
    }

    init {
        AppMethodBeat.i(113011)
        AppMethodBeat.o(113011)
    }
}
