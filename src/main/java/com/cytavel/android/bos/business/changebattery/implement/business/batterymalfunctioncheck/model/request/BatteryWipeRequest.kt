/*
 * Request body for the action named in @ActionValue, filled by requestWipe with guid, seat number
 * and battery number.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switch.bos.batteryKeyRewrite")
class BatteryWipeRequest {

    var guid: String? = null
    var bikeSeatNo: String? = null
    var batteryNo: String? = null

}
