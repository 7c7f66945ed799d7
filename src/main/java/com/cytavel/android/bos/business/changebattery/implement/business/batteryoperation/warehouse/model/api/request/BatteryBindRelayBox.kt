/*
 * Request built on BaseParams, so userType is filled from preferences before anything here runs;
 * it carries battery, order, apply order and relay box numbers, plus a type that defaults to "7",
 * and most fields have traced setters.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue(value = "switchWarehouse.batteryBindRelayBox.batteryRelayBoxNotFull")
class BatteryBindRelayBox(context: Context) : BaseParams(context) {
    /**
     * Opens the trace that the last init block closes; Kotlin runs init blocks and property
     * initializers in declaration order, so the span covers every initializer between them.
     */
    init {
        AppMethodBeat.i(112905)
    }

    var batteryNo: String? = ""
    var orderNo: String = ""
        set(value) {
            AppMethodBeat.i(112903)
            field = value
            AppMethodBeat.o(112903)
        }

    var applyOrderNo: String = ""
        set(value) {
            AppMethodBeat.i(112901)
            field = value
            AppMethodBeat.o(112901)
        }
    var type: String = "7"
        set(value) {
            AppMethodBeat.i(112904)
            field = value
            AppMethodBeat.o(112904)
        }

    var relayBoxNo: String = ""
        set(value) {
            AppMethodBeat.i(112902)
            field = value
            AppMethodBeat.o(112902)
        }

    init {
        AppMethodBeat.o(112905)
    }

}
