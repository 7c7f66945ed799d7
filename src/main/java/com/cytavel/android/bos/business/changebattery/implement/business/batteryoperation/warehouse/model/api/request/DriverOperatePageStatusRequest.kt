/*
 * Holds the operator and user city for the switchWarehouse.driver.home.init action; both start
 * null, and the Context goes only to BaseParams.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context
import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue("switchWarehouse.driver.home.init")
class DriverOperatePageStatusRequest(context: Context) : BaseParams(context) {

    var operator: String? = null
    var userCityGuid: String? = null

    init {
        AppMethodBeat.i(112980)
        AppMethodBeat.o(112980)
    }
}
