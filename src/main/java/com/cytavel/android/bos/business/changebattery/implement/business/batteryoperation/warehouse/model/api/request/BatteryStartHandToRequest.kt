/*
 * Holds a delivery order number and an operator for the @ActionValue action, built on BaseParams
 * with a Context. Both fields default to empty strings, and their setters only assign between
 * trace calls.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue("switchTransport.outbound.delivery.virtual.transport")
class BatteryStartHandToRequest(context: Context) : BaseParams(context) {
    /**
     * The exit call sits in the last init block, so this pair spans both property initializers.
     */
    init {
        AppMethodBeat.i(112925)
    }

    var deliveryOrderNo: String = ""
        set(value) {
            AppMethodBeat.i(112923)
            field = value
            AppMethodBeat.o(112923)
        }
    var operator: String = ""
        set(value) {
            AppMethodBeat.i(112924)
            field = value
            AppMethodBeat.o(112924)
        }

    init {
        AppMethodBeat.o(112925)
    }
}
