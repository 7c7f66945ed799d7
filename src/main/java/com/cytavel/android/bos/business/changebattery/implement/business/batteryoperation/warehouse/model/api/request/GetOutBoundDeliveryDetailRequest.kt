/*
 * Carries the delivery order number and operator for the outbound delivery detail action; both
 * start empty, and AppMethodBeat.i and o bracket each setter with its own id.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context
import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue("switchTransport.outbound.delivery.detail")
class GetOutBoundDeliveryDetailRequest(context: Context) : BaseParams(context){
    var deliveryOrderNo:String =""
        set(value) {
            AppMethodBeat.i(113006)
            field = value
            AppMethodBeat.o(113006)
        }
    var operator:String =""
    set(value) {
        AppMethodBeat.i(113007)
        field = value
        AppMethodBeat.o(113007)
    }
    init {
        AppMethodBeat.i(113008)
        AppMethodBeat.o(113008)
    }
}
