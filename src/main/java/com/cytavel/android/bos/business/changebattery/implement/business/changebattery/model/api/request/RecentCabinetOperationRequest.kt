/*
 * Sends one cabinet number for the annotated action; it stays null until set.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchPower.BosService.lastGridBatteryOperation")
class RecentCabinetOperationRequest {
    var cabinetNo:String? = null
}
