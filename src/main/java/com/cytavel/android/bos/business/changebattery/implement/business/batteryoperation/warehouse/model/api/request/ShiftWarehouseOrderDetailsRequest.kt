/*
 * Carries only the orderNo for the switchWarehouse.movement.orderDetail action, which starts null
 * and is left for the caller to set.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.movement.orderDetail")
class ShiftWarehouseOrderDetailsRequest {
    var orderNo: String? = null
}
