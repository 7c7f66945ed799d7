/*
 * Pairs the battery number with the vendor's own number for the same battery; both are mutable,
 * non-null strings.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class BatteryInfoBean(
    // 电池编号
    var batteryNo: String,
    // 厂商的电池编号
    var vendorBatteryNo: String
)
