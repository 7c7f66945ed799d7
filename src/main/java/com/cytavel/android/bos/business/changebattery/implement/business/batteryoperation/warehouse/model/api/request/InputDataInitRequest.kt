/*
 * Apply init query keyed by orderNo, cityGuid and orderType; it has no Context or BaseParams, and
 * orderNo starts null while the other two start empty.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchWarehouse.batteryApplyOrder.applyInit")
class InputDataInitRequest {
    var orderNo: String? = null
    var cityGuid: String? = ""
    var orderType: String? = ""
}
