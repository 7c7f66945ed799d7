/*
 * Holds the parameters for unbinding an order from a relay box. BaseParams is unqualified here and
 * resolves within this same package.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchWarehouse.orderBindRelayBox.orderUnBindRelayBox")
class OrderUnBindRelayBoxRequest(context: Context) : BaseParams(context) {
    /**
     * Both start as empty strings.
     */
    var orderNo = ""
    var relayBoxNo = ""
}
