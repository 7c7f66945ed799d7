/*
 * Holds the order number for the switchTransport.orderBindRelayBox.getOrderBindRelayBox action; it
 * extends BaseParams, so it needs a Context to build.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context
import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchTransport.orderBindRelayBox.getOrderBindRelayBox")
class SwitchGetOrderBindRelayBoxRequest(context: Context) : BaseParams(context) {
    var orderNo: String = ""
}
