/*
 * Request annotated with its action name that sends a city GUID and an order number, both null by
 * default, plus the userType that BaseParams reads from preferences during construction.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue(value = "switchWarehouse.transferOrder.backTransferOrder")
class BackTransferOrderRequest(context: Context) : BaseParams(context) {
    var cityGuid: String? = null
    var orderNo: String? = null

    init {
        AppMethodBeat.i(112899)
        AppMethodBeat.o(112899)
    }
}
