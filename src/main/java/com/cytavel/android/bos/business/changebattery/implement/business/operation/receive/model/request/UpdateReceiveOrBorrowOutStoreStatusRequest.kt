/*
 * Carries only a business type and an order number for the action named in @ActionValue; both are
 * nullable vars with no other logic.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.battery.order.handleOutbound")
class UpdateReceiveOrBorrowOutStoreStatusRequest {
    var businessType: Int? = null
    var orderNo: String? = ""
}
