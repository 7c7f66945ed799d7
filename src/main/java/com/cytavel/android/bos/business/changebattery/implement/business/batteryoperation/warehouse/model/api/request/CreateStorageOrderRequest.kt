/*
 * Holds the parameters for the request annotated with the createStorageOrder action. Its String
 * fields start empty but accept null, while the coordinates and cityGuid start null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue("switchWarehouse.storageOrder.createStorageOrder")
class CreateStorageOrderRequest(context: Context) : BaseParams(context) {
    /**
     * Opens the constructor trace that the last init block closes, so the span covers every
     * property initializer.
     */
    init {
        AppMethodBeat.i(112974);
    }

    var orderNo: String? = ""
    var virtualOrderNo: String? = ""
    var subType: String? = ""
    var lat: Double? = null
    var lng: Double? = null
    var cityGuid: String? = null
    var driverId: String? = ""

    init {
        AppMethodBeat.o(112974);
    }
}
