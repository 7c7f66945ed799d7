/*
 * Requests applyInit for a city and order type; both fields stay null unless assigned.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.batteryApplyOrder.applyInit")
class OperatorInitRequest {
    var cityGuid: String? = null
    var orderType :Int ? =null
}
