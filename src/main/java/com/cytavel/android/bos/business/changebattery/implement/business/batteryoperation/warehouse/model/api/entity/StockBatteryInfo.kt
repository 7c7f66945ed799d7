/*
 * Pairs a spuName with an amount, both nullable strings that default to empty rather than null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class StockBatteryInfo(
    var spuName: String? = "",
    var amount: String? = "",
)
