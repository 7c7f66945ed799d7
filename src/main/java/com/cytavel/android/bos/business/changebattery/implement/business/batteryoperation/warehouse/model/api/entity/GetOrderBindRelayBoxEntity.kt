/*
 * Carries an order's relay-box binding result: order number, amounts and box total kept as
 * strings, box-number lists, and optional nested SKU, battery generation and battery detail lists.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class GetOrderBindRelayBoxEntity(
    var orderNo: String,
    var batteryAmount: String,
    var loseAmount: String,
    var boxTotal: String,
    var abnormalAmount: String?,
    var errBoxNoList: List<String>,
    var orderBindRelayBoxInfoList: List<SkuVOEntity>?,
    var batteryGenerationList: List<BatteryGenerationListEntity>?,
    var abnormalBoxNoList: List<String>?,
    var batteryInfoList: List<BatteryInfoDetailEntity>?
)
