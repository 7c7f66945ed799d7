/*
 * Annotation body for the lower-shelves action, keyed by a non-null orderNo; relay box and battery
 * numbers stay null until set, and submit starts at 0.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.orderBindRelayBox.batteryLowerShelves")
class ChargingRackOffScanFetchRequest {
    var orderNo: String = ""
    var relayBoxNo: String? = null
    var batteryNo: String? = null
    var submit: Int = 0
}
