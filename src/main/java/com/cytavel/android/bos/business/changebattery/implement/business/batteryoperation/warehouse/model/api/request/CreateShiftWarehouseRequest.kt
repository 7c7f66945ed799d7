/*
 * Plain parameter holder for the request annotated with the movement createOrder action. Unlike
 * the other request classes, it takes no Context, extends no base class and has no trace markers.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchWarehouse.movement.createOrder")
class CreateShiftWarehouseRequest {
    var whSn: String? = null
    var fromArea: Int? = null
    var toArea: Int? = null
    var virtualOrderNo: String? = null
    var cityCode: String? = null
    var cityGuid: String? = null
    var lat: Double? = null
    var lng: Double? = null
}
