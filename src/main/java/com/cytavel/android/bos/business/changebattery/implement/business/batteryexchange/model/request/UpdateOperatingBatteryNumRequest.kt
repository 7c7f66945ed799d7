/*
 * Parameters for the battery-count update in @ActionValue, holding only batteryNum, which starts
 * null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchbos.BatteryChange.updateBatteryNum")
class UpdateOperatingBatteryNumRequest {
    var batteryNum: Int? = null
}
