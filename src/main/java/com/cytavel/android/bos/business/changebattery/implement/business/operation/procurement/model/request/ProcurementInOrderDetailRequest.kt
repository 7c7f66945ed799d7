/*
 * Request for the switchWarehouse.purchase.order.detail action, selecting an order by orderType
 * and orderNo.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.purchase.order.detail")
class ProcurementInOrderDetailRequest {
    var orderType: Int? = null
    var orderNo: String? = ""
}
