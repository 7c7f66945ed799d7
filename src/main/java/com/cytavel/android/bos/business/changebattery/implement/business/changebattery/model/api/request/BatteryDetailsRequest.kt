/*
 * Holds battery, cabinet and grid numbers for the annotated action; each stays null unless a
 * caller sets it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchPower.BosService.batteryDetailV2")
class BatteryDetailsRequest {
    var batteryNo: String? = null
    var cabinetNo: String? = null
    var gridNo: String? = null
}
