/*
 * Holds the parameters for binding an order to a relay box on the transport side. Its action
 * string differs from OrderBindBoxRequest's only in the prefix.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchTransport.orderBindRelayBox.orderBindRelayBox")
class OrderBindBoxTransportRequest(context: Context) : com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BaseParams(context) {
    /**
     * Both fields start as empty strings and are set by the caller.
     */
    var orderNo = ""
    var relayBoxNo = ""
}
