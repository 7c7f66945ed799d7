/*
 * Holds one battery's number, owning company number and integer bind status; BatteryGenList nests
 * a list of these for each box.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class BatteryCommonInfoList(
    var batteryNo: String,
    var companyNo: String,
    var bindStatus: Int,
)
