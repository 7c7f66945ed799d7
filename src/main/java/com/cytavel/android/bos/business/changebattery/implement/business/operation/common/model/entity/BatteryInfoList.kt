/*
 * Holds one battery's identifiers, company number, generation, bind status and description as a
 * mutable data class.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Every property is non-null with no default, so callers must supply all seven values.
 */
@Empty
data class BatteryInfoList(
    var batteryGuid: String,
    var batterySkuGuid: String,
    var batteryNo: String,
    var companyNo: String,
    var generation: String,
    var bindStatus: Int,
    var description: String
)
