/*
 * Holds an off-rack scan result with order, battery and box identifiers plus counts, and
 * boxBatteryAmount is the only count that may be null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
class ChargingRackOffScanResultBean(
    val orderNo: String = "",
    val batteryNo: String? = null,
    val boxNo: String? = null,
    val boxBatteryAmount: Int? = null,
    val boxTotal: Int = 0,
    val amount: Int = 0
)
