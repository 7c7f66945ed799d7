/*
 * Describes one relay box's batteries: box number, generation, amount, loseAmount and description,
 * plus a BatteryInfoDetailEntity per battery.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class RelayBoxBatteryDetailInfoEntity(var boxNo: String, var generation: String, var amount: Int, var loseAmount: Int,var description: String, var batteryInfoList:  List<BatteryInfoDetailEntity>)
