/*
 * Pairs a battery generation string with its RelayBoxBatteryInfoList entries; unlike
 * BatteryGenList, it carries no box number at this level.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class BatteryGenerationList(
    var batteryGeneration: String,
    var relayBoxBatteryInfoList: List<RelayBoxBatteryInfoList>,
)
