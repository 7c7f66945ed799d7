/*
 * Describes one box in a waybill: its number, an optional generation and amount, and three
 * optional lists of BatteryInfoEntity kept in separate fields.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Only boxNo is non-nullable; every other field, each list included, may be null and needs a check
 * before use.
 */
@Empty
data class GetWaybillDetailSubEntity(
        var boxNo: String,
        var generation: String?,
        var amount: String?,
        var batteryInfoList: List<BatteryInfoEntity>?,
        var loseBatteryList: List<BatteryInfoEntity>?,
        var codelessBatteryList: List<BatteryInfoEntity>?)
