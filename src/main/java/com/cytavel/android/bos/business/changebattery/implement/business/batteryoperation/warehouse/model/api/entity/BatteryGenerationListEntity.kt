/*
 * Groups the relay box battery details that share one battery generation value into a single list.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class BatteryGenerationListEntity(
    var batteryGeneration: String,
    var relayBoxBatteryInfoList: List<RelayBoxBatteryDetailInfoEntity>,
)
