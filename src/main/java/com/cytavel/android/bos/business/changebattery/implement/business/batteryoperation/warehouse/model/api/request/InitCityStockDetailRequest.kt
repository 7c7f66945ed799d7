/*
 * City stock detail query; cityId and whNo are nullable and stay unset until assigned, and type is
 * sent as 0 by default.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switch.asset.stock.cityDetailStock")
class InitCityStockDetailRequest(context: Context) : BaseParams(context) {

    var cityId: String? = null
    var whNo: String? = null
    var type: Int = 0
}
