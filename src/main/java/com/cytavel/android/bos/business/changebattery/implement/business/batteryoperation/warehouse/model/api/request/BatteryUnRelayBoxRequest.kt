/*
 * Holds one nullable relay box number, defaulting to empty, with no Context or tracing.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.batteryBindRelayBox.allBatteryUnRelayBox")
class BatteryUnRelayBoxRequest {
    var relayBoxNo: String? = ""
}
