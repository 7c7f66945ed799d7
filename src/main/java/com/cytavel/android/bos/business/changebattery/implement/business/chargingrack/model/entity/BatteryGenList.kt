/*
 * Groups the batteries of one box number and generation with their amount; all fields are mutable
 * and non-null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class BatteryGenList(
    var boxNo: String,
    var generation: String,
    var amount: Int,
    var batteryInfoList: List<BatteryInfoList>
)
