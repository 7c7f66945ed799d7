/*
 * Holds one mutable running count, currentNum, which starts at zero when no argument is passed.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class ScanToAddBatteryResult(var currentNum: Int = 0)
