/*
 * Mutable data class holding one order's box, capacity, count and battery-number fields, with
 * generated equality, copy and toString.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Only boxNo accepts null; boxBatteryAmount is the one Int, and the other counts are kept as
 * strings.
 */
@Empty
data class OperationBindTransitBean(
    var orderNo: String,
    var boxNo: String?,
    var capacity: String,
    var boxBatteryAmount: Int,
    var boxTotal: String,
    var amount: String,
    var batteryNo: String
)
