/*
 * Filter and paging parameters for the switchWarehouse.transferOrder.transferOrderList action;
 * every field except orderType starts null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.transferOrder.transferOrderList")
class TransferOrderListRequest {
    var endTime: String? = null
    /**
     * This is the only preset field, but it is nullable, so a caller can still clear it.
     */
    var orderType: String? = "TRANSFER"
    var pageIndex: Int? = null
    var pageSize: Int? = null
    var startTime: String? = null
    var subType: String? = null
}
