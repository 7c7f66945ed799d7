/*
 * Carries a single cityId for the getDepotListByCityId action; if it is never set it holds an
 * empty string rather than null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context
import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue("switchWarehouse.depotInfoService.getDepotListByCityId")
class GetDepotListByCityIdRequest(context: Context):BaseParams(context) {
    var cityId:String=""
    set(value) {
        AppMethodBeat.i(112991)
        field = value
        AppMethodBeat.o(112991)
    }

    init {
        AppMethodBeat.i(112992)
        AppMethodBeat.o(112992)
    }

}
