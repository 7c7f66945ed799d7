/*
 * Paged query for the switchWarehouse.purchase.order.list action, filtered by whSn.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.purchase.order.list")
class ProcurementInOrderListRequest {
    var whSn: String? = null
    /**
     * pageIndex and pageSize start at 0, not null.
     */
    var pageIndex: Int? = 0
    var pageSize: Int? = 0
}
