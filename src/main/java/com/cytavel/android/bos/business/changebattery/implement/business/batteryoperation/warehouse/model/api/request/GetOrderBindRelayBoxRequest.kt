/*
 * Looks up the relay box bound to an order for the getOrderBindRelayBox action, by orderNo and a
 * type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context
import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue("switchWarehouse.orderBindRelayBox.getOrderBindRelayBox")
class GetOrderBindRelayBoxRequest(context: Context) : BaseParams(context) {


    /**
     * Nullable, yet it starts as an empty string, so a fresh request holds "" and is null only
     * when null is assigned.
     */
    var orderNo: String? = ""

    var type: String = ""
        set(value) {
            AppMethodBeat.i(112998)
            field = value
            AppMethodBeat.o(112998)
        }

    init {
        AppMethodBeat.i(112999)
        AppMethodBeat.o(112999)
    }


}
