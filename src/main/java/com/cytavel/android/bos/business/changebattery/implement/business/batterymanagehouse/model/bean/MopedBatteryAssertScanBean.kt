/*
 * Holds a batteryNo, vendorBatteryNo and createUserName; its instances fill the lists of the
 * scan-list and unusual-list beans below.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class MopedBatteryAssertScanBean(
        var batteryNo: String,
        var vendorBatteryNo: String,
        var createUserName: String
)
