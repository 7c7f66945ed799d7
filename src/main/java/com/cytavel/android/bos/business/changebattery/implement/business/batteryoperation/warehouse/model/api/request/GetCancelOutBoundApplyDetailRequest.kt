/*
 * Holds the order number and optional city for the storehouseCancel action on an outbound apply;
 * orderNo starts empty and its setter is traced.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context
import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue("switchWarehouse.outbound.apply.storehouseCancel")
class GetCancelOutBoundApplyDetailRequest(context: Context):BaseParams(context) {

    var orderNo:String =""
    set(value) {
        AppMethodBeat.i(112989)
        field = value
        AppMethodBeat.o(112989)
    }

    /**
     * Stays null unless set, and it has no traced setter.
     */
    var cityGuid:String ? =null

    init {
        AppMethodBeat.i(112990)
        AppMethodBeat.o(112990)
    }
}
