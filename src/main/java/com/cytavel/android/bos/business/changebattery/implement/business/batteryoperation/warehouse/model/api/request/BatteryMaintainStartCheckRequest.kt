/*
 * Holds an apply type and an order number for the @ActionValue action; it has no Context and no
 * BaseParams parent.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue("switchWarehouse.maintainInHouse.updateStatusMaintainInHouse")
class BatteryMaintainStartCheckRequest {
    var applyType : Int = 1
    /**
     * Defaults to an empty string, and the setter only wraps the assignment in a trace pair.
     */
    var orderNo : String = ""
        set(value) {
            AppMethodBeat.i(112910)
            field = value
            AppMethodBeat.o(112910)
        }
}
