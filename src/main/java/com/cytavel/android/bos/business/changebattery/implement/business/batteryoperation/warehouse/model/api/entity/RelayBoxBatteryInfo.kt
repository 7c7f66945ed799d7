/*
 * Read-only summary of one relay box and its battery details.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Unlike RelayBoxBatteryDetailInfoEntity, this has no loseAmount, and batteryDetailList may be
 * null.
 */
@Empty
data class RelayBoxBatteryInfo(val boxNo: String,val generation: String,val amount: Int,val description:String,val batteryDetailList: List<BatteryInfoDetailEntity>?)
