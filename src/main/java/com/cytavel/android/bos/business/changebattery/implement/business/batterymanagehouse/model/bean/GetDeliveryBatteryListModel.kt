/*
 * Holds two battery amounts, a total and a scand one, and both default to zero when omitted.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class GetDeliveryBatteryListModel(
        var totalBatteryAmount: Int = 0,
        var scandBatteryAmount: Int = 0
)
