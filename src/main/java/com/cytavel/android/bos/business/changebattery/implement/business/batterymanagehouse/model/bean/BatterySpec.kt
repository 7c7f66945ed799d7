/*
 * Holds two battery numbers, batteryNo and vendorBatteryNo, both nullable with null defaults, so
 * either may be absent.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class BatterySpec(
    var batteryNo: String? = null,
    var vendorBatteryNo: String? = null
)
