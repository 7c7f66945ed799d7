package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

// @Empty also generates a no-arg constructor.
@Empty
data class ScanTransitBatteryBean(
    var orderNo: String,
    var batteryAmount: String,
    var loseAmount: String,
    var boxTotal: String,
    var errBoxNoList: List<String>,
    var orderBindRelayBoxInfoList: List<OrderBindRelayBoxInfoList>,
    var batteryGenerationList: List<BatteryGenerationList>,
    var batteryInfoList: List<BatteryInfoList>,
)
