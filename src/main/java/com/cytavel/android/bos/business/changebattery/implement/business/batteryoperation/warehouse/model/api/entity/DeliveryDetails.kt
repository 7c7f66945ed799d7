/*
 * Holds one delivery order's details under a virtual order number: a required box total, plus a
 * source area, battery amount and lists of bound relay boxes, battery generations and battery
 * entries, any of which may be null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.BatteryGenerationList
import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class DeliveryDetails
    (
    val virtualOrderNo: String,
    val fromArea: Int?,
    val boxTotal: Int,
    val batteryAmount: Int?,
    val orderBindRelayBoxInfoList: ArrayList<OrderBindRelayBoxInfo>?,
    val batteryGenerationList: ArrayList<BatteryGenerationList>?,
    val batteryInfoList: ArrayList<BatteryInfoDetailEntity>?
) {
}
