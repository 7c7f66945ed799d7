/*
 * Sends a single cabinet number, which stays null unless the caller sets it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchPower.bos.findCabinetWorkInfo")
class FindCabinetWorkOrderRequest {
    var cabinetNo:String? = null
}
