/*
 * Holds the inputs for the createWaybillOrder action: the warehouse whSn and whName, the order
 * entries, the position and the city. A caller passes a Context through to BaseParams, then sets
 * the fields, and nothing here validates them.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.CreateWaybillOrderRequestEntity
import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue("switchTransport.storageWaybillService.createWaybillOrder")
class CreateWaybillOrderRequest(context: Context) : BaseParams(context) {
    var whSn: String = ""
        set(value) {
            // The AppMethodBeat.i and o calls bracket the assignment with one shared id, so keep
            // each pair matched.
            AppMethodBeat.i(112975)
            field = value
            AppMethodBeat.o(112975)
        }
    var whName: String = ""
        set(value) {
            AppMethodBeat.i(112976)
            field = value
            AppMethodBeat.o(112976)
        }

    /**
     * Stays null until set, as does cityGuid, while the string fields start empty.
     */
    var ordersReqs: List<CreateWaybillOrderRequestEntity>? = null
    var lat: String = ""
        set(value) {
            AppMethodBeat.i(112977)
            field = value
            AppMethodBeat.o(112977)
        }
    var lng: String = ""
        set(value) {
            AppMethodBeat.i(112978)
            field = value
            AppMethodBeat.o(112978)
        }
    var cityGuid: String? = null

    init {
        AppMethodBeat.i(112979)
        AppMethodBeat.o(112979)
    }
}
