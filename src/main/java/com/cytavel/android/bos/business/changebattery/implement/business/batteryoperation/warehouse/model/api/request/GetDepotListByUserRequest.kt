/*
 * Carries a cityId for the getDepotListByUser action, in the same shape as the by-city request;
 * the field starts empty rather than null, and the Context passes to BaseParams.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context
import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue("switchWarehouse.depotInfoService.getDepotListByUser")
class GetDepotListByUserRequest(context: Context):BaseParams(context) {

    var cityId:String=""
        set(value) {
            AppMethodBeat.i(112993)
            field = value
            AppMethodBeat.o(112993)
        }

    init {
        AppMethodBeat.i(112994)
        AppMethodBeat.o(112994)
    }
}
