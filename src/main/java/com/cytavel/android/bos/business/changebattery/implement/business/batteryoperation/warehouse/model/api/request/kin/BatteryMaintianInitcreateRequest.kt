/*
 * Single-field request, tagged with an action string through @ActionValue; businessType starts at
 * 1.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.kin

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchWarehouse.battery.apply.init")
class BatteryMaintianInitcreateRequest {

    var businessType = 1
}
