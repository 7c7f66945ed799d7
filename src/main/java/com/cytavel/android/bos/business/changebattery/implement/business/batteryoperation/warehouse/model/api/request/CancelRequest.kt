/*
 * Holds a city, order and operator for the @ActionValue action on top of BaseParams, with
 * construction traced.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue("switchWarehouse.outbound.apply.cancel")
class CancelRequest(context: Context) : BaseParams(context) {
    init {
        AppMethodBeat.i(112926)
    }

    /**
     * Unlike orderNo and operator, this field defaults to null rather than an empty string.
     */
    var cityGuid: String? = null
    var orderNo: String? = ""
    var operator: String? = ""

    init {
        AppMethodBeat.o(112926)
    }
}
