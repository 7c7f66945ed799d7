/*
 * Parameters for the battery-count lookup in @ActionValue, holding only the user guid.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchbos.BatteryChange.getBatteryNum")
class GetHandoverBatteryNumRequest {
    var userGuid: String? = null
}
