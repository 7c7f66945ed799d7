/*
 * Request body for the action named in @ActionValue, filled by requestAnalyze with guid, status
 * code and optional bytes.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switch.bos.batteryKeyRewriteAnalyze")
class BatteryWipeAnalyzeRequest {
    var guid: String? = null
    var code: Int? = null
    var bytes: String? = null

}
