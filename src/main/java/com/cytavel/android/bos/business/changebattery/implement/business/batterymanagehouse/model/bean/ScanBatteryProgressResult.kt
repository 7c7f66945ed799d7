/*
 * Holds scan progress as a total count and a scanned count, both zero when not given.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class ScanBatteryProgressResult(
    val total: Int = 0,
    val scannedTotal: Int = 0
)
