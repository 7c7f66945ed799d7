/*
 * Pairs a box number with its battery records; both properties are mutable and non-null, so
 * construction needs both.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class RelayBoxBatteryInfoEntity constructor(var boxNo: String, var batteryInfoList: List<BatteryInfoEntity>)

// 中继柜箱信息
