/*
 * Carries the orderNo for the switchWarehouse.transferOrder.transferOrderDetail action, which
 * starts null and is left for the caller to set.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.transferOrder.transferOrderDetail")
class TransferOrderDetailRequest {
    var orderNo: String? = null
}
