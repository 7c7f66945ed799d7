/*
 * Holds an order number and paging values for the @ActionValue action, on top of BaseParams. The
 * split init blocks trace the whole construction.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue("switchWarehouse.outbound.order.assert.list")
class BatterySendOutBoxDetailRequest(context: Context) : BaseParams(context) {
    init {
        AppMethodBeat.i(112922)
    }

    var orderNo : String = ""
        set(value) {
            AppMethodBeat.i(112921)
            field = value
            AppMethodBeat.o(112921)
        }
    var pageIndex : Int = 1
    /**
     * Defaults to 1000 per page with pageIndex 1, so one request covers up to 1000 entries.
     */
    var pageSize : Int = 1000

    init {
        AppMethodBeat.o(112922)
    }
}
