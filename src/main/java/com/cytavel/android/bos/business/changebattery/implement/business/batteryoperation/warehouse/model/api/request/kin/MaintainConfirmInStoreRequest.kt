/*
 * Request for an order confirm action, tagged through @ActionValue, whose fields are all mutable
 * and preset so a caller overwrites only what it needs.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.kin

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchWarehouse.order.confirm")
class MaintainConfirmInStoreRequest {
    /**
     * This is the only nullable field; every other string starts as empty text.
     */
    var logisticImage: String? = null
    var orderNo: String = ""
    var confirmType = 2
    var orderType = 3
    var lat: String = ""
    var lng: String = ""
    var cityGuid = ""
    var subType: String = "09"
}
