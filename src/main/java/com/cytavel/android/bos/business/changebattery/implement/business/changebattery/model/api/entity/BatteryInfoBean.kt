/*
 * Carries a single battery number as a mutable, non-null string.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class BatteryInfoBean(
    var batteryNo: String
)
