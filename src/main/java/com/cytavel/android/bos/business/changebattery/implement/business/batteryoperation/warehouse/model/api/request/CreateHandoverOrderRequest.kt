/*
 * Holds the parameters for the request annotated with the createHandoverOrder action. Every field
 * is nullable and starts null, so callers set only the values they have.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.EmptyInitPageBean
import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue(value = "switchTransport.handoverOrderService.createHandoverOrder")
class CreateHandoverOrderRequest(context: Context) : BaseParams(context) {
    var dimension: Double? = null
    var longitude: Double? = null
    var batteryNo: String? = null
    var whetherSweep: Int? = null
    var receiverUserId: String? = null
    var receiverName: String? = null
    var receiverMobile: String? = null
    var conSignerId: String? = null
    var conSignerName: String? = null
    var conSignerMobile: String? = null
    var cityGuid: String? = null
    var orderSkuReqList: ArrayList<EmptyInitPageBean>? = null

    /**
     * This block sits after all properties, so its enter and exit markers run back to back once
     * the initializers are done, and they time only this block.
     */
    init {
        AppMethodBeat.i(112969);
        AppMethodBeat.o(112969);
    }
}
