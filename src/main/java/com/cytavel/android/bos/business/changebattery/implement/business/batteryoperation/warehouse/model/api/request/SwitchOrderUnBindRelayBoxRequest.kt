/*
 * Names an order and a relay box for the switchTransport.orderBindRelayBox.orderUnBindRelayBox
 * action; it extends BaseParams, so it needs a Context, and both fields start non-null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context
import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchTransport.orderBindRelayBox.orderUnBindRelayBox")
class SwitchOrderUnBindRelayBoxRequest(context: Context) : BaseParams(context) {
    var orderNo: String = ""
    var relayBoxNo: String = ""
}
