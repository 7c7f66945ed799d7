/*
 * Carries a battery number, company number and integer bind status, each a mutable var.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class BatteryInfoList(
        var batteryNo: String,
        var companyNo: String,
        var bindStatus: Int
)
