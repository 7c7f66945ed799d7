/*
 * Annotation form of the same bind or unbind body: the action string comes from ActionValue
 * instead of a base class.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.batteryBindRelayBox.batteryBindRelayBox")
class ChargingRackBatteryBindOrUnBindRequest {
    var relayBoxNo: String? = ""
    var batteryNo: String? = ""
    var type: Int? = 0
}
