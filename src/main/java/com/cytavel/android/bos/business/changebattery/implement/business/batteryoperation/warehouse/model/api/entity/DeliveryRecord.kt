/*
 * Describes one delivery record: its order number, operator, battery count and operation time,
 * none of which may be null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class DeliveryRecord
    (
    val orderNo: String,
    val operator: String,
    val batteryAmount: Int,
    val operateTime: String
) {
}
