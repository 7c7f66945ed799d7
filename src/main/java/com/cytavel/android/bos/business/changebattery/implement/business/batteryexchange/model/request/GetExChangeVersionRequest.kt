/*
 * Parameters for the strategy-version action in @ActionValue, shared with
 * EBSwitchStatusModeRequest; here guid and type both start null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("powerbikebos.BatteryChange.getCurrentStrategyVersion")
public class GetExChangeVersionRequest {

    var guid: String? = null
    var type: Int? = null
}
