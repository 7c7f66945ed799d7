/*
 * Holds the parameters for the request annotated with the pullback action, and passes a Context up
 * to BaseParams. Callers create it and then assign each field. Every String property starts empty
 * rather than null. The constructor and each custom setter are wrapped in Matrix AppMethodBeat
 * enter/exit markers, each with its own id, so these calls appear in method traces.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.EmptyInitPageBean
import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue("switchTransport.outbound.transport.pullback")
class ConfirmFullBatteryGetBackOrderRequest(context: Context) : BaseParams(context) {
    /**
     * Opening marker for the constructor. Kotlin runs init blocks and property initializers in
     * declaration order, so placing this before every property makes the traced span cover all
     * initializers up to the closing init block.
     */
    init {
        AppMethodBeat.i(112957);
    }

    var deliveryOrderNo = ""
        set(value) {
            AppMethodBeat.i(112946);
            field = value
            AppMethodBeat.o(112946);
        }
    var transferId = ""
        set(value) {
            AppMethodBeat.i(112947);
            field = value
            AppMethodBeat.o(112947);
        }
    var transferName = ""
        set(value) {
            AppMethodBeat.i(112948);
            field = value
            AppMethodBeat.o(112948);
        }
    var transferPhone = ""
        set(value) {
            AppMethodBeat.i(112949);
            field = value
            AppMethodBeat.o(112949);
        }
    var receiverId = ""
        set(value) {
            AppMethodBeat.i(112950);
            field = value
            AppMethodBeat.o(112950);
        }
    var receiverName = ""
        set(value) {
            AppMethodBeat.i(112951);
            field = value
            AppMethodBeat.o(112951);
        }
    var receiverPhone = ""
        set(value) {
            AppMethodBeat.i(112952);
            field = value
            AppMethodBeat.o(112952);
        }
    var virtualTransferOrderNo = ""
        set(value) {
            AppMethodBeat.i(112953);
            field = value
            AppMethodBeat.o(112953);
        }
    /**
     * The list and whetherSweep have no custom setters, so assigning them records no trace
     * markers. The list stays null until a caller sets it.
     */
    var orderSkuReqList: List<EmptyInitPageBean>? = null
    var whetherSweep = 0
    var cityGuid = ""
        set(value) {
            AppMethodBeat.i(112954);
            field = value
            AppMethodBeat.o(112954);
        }
    var lng = ""
        set(value) {
            AppMethodBeat.i(112955);
            field = value
            AppMethodBeat.o(112955);
        }
    var lat = ""
        set(value) {
            AppMethodBeat.i(112956);
            field = value
            AppMethodBeat.o(112956);
        }

    /**
     * Closes the span opened by the first init block, and has to stay after the last property to
     * keep all initializers inside it.
     */
    init {
        AppMethodBeat.o(112957);
    }
}
