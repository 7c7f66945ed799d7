/*
 * Carries one orderNo for the outbound apply detail action; it starts empty, AppMethodBeat traces
 * its setter, and the Context goes to BaseParams.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context
import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue("switchWarehouse.outbound.apply.detail")
class GetOutBoundApplyDetailRequest(context: Context) : BaseParams(context){
    var orderNo:String=""
        set(value) {
            AppMethodBeat.i(113000)
            field = value
            AppMethodBeat.o(113000)
        }

    init {
        AppMethodBeat.i(113001)
        AppMethodBeat.o(113001)
    }

}
