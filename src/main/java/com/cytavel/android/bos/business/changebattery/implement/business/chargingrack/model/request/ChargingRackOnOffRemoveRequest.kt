/*
 * Body for the shelves delete action, naming an order plus a relay box and battery; type starts at
 * -1 and both numbers at null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.orderBindRelayBox.batteryShelvesDel")
class ChargingRackOnOffRemoveRequest {
    var orderNo: String = ""
    var relayBoxNo: String? = null
    var batteryNo: String? = null
    var type: Int = -1
}
