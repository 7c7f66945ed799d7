/*
 * Holds the parameters for the request annotated with the outbound confirm action, built from a
 * Context handed to BaseParams. Its fields mirror the pullback request, but the SKU list is a
 * MutableList and cityGuid is nullable with no traced setter. The constructor and most setters are
 * bracketed by AppMethodBeat enter/exit markers.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.EmptyInitPageBean
import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue("switchTransport.outbound.transport.confirm")
class ConfirmOutBoundTransferOrderRequest(context: Context) : BaseParams(context) {
    /**
     * Starts the constructor trace before any property initializer runs. The matching exit is the
     * init block after the last property.
     */
    init {
        AppMethodBeat.i(112968);
    }

    var deliveryOrderNo = ""
        set(value) {
            AppMethodBeat.i(112958);
            field = value
            AppMethodBeat.o(112958);
        }
    var transferId = ""
        set(value) {
            AppMethodBeat.i(112959);
            field = value
            AppMethodBeat.o(112959);
        }
    var transferName = ""
        set(value) {
            AppMethodBeat.i(112960);
            field = value
            AppMethodBeat.o(112960);
        }
    var transferPhone = ""
        set(value) {
            AppMethodBeat.i(112961);
            field = value
            AppMethodBeat.o(112961);
        }
    var receiverId = ""
        set(value) {
            AppMethodBeat.i(112962);
            field = value
            AppMethodBeat.o(112962);
        }
    var receiverName = ""
        set(value) {
            AppMethodBeat.i(112963);
            field = value
            AppMethodBeat.o(112963);
        }
    var receiverPhone = ""
        set(value) {
            AppMethodBeat.i(112964);
            field = value
            AppMethodBeat.o(112964);
        }
    var virtualTransferOrderNo = ""
        set(value) {
            AppMethodBeat.i(112965);
            field = value
            AppMethodBeat.o(112965);
        }
    /**
     * The list, whetherSweep and cityGuid use default accessors, so setting them leaves no trace.
     * Unlike in the pullback request, cityGuid here may be assigned null.
     */
    var orderSkuReqList: MutableList<EmptyInitPageBean>? = null
    var whetherSweep = 0
    var cityGuid: String? = ""
    var lng = ""
        set(value) {
            AppMethodBeat.i(112966);
            field = value
            AppMethodBeat.o(112966);
        }
    var lat = ""
        set(value) {
            AppMethodBeat.i(112967);
            field = value
            AppMethodBeat.o(112967);
        }

    init {
        AppMethodBeat.o(112968);
    }
}
