/*
 * Groups batteries under one box number and generation string as a list of BatteryCommonInfoList
 * entries; every property is mutable and non-null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class BatteryGenList(
    var boxNo: String,
    var generation: String,
    var batteryInfoList: List<BatteryCommonInfoList>,
)
