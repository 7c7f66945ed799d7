/*
 * Holds one order-to-box binding record as a mutable data class of order, box and battery
 * identifiers plus counts, where only capacity may be null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class OrderBindBoxEntity(
        var orderNo: String,
        var boxNo: String,
        var boxBatteryAmount: Int,
        var boxTotal: Int,
        var capacity: String?,
        var amount: Int,
        var batteryNo: String,
        var loseAmount: String
)
