/*
 * Sends one cabinet number; it is non-null and starts as an empty string.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switch.bos.findCabinetNoBatchChangeBattery")
class CBScanCabinetBatchSwitchRequest {
    var cabinetNo: String = ""
}
