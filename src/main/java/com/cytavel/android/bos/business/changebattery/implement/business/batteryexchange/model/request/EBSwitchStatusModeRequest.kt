/*
 * Parameters for the strategy-version action in @ActionValue, which GetExChangeVersionRequest also
 * names.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("powerbikebos.BatteryChange.getCurrentStrategyVersion")
class EBSwitchStatusModeRequest {
    /**
     * The accessors pass the value straight through to the backing field.
     */
    var guid: String = ""
    set(value) {
        field = value
    }
    get() {
        return field
    }
    /**
     * Starts at 2, where GetExChangeVersionRequest's type starts null.
     */
    var type: Int = 2
}
