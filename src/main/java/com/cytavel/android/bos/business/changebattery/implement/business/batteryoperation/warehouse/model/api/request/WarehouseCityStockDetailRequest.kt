/*
 * Parameters for the switch.asset.stock.cityDetailStock action; type is an Int defaulting to 0.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switch.asset.stock.cityDetailStock")
class WarehouseCityStockDetailRequest {
    var cityId: String = ""
    /**
     * This field is nullable, yet it starts as an empty string rather than null.
     */
    var whNo: String? = ""
    var type: Int = 0
}
