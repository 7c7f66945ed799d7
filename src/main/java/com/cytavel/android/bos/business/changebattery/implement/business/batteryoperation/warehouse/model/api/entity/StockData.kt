/*
 * Groups a titled stock summary: a totalAmount string plus StockBatteryInfo rows.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class StockData(
    var title: String? = "",
    var totalAmount: String? = "",
    var stockList: List<StockBatteryInfo>? = null
)
