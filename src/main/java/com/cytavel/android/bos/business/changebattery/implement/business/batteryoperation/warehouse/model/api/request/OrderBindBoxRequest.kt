/*
 * Holds the parameters for binding an order to a relay box, tagged with its action string. The
 * caller fills the fields after construction.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchWarehouse.orderBindRelayBox.orderBindRelayBox")
class OrderBindBoxRequest(context: Context) : com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BaseParams(context) {
    /**
     * The type is nullable, so a caller may set it to null, but it starts as an empty string.
     */
    var orderNo: String? = ""
    var relayBoxNo = ""
    var type = ""
    /**
     * This integer field starts at 0 until a caller sets it.
     */
    var submit = 0
}
