package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * 功能描述:充电架绑定和解绑电池
 */
@Empty
data class ChargingRackBatteryBindOrUnBindBean(
        var capacity: String,
        var amount: String,
        var relayBoxNo: String,
        var batteryNo: String
)
