/*
 * Paged query for the batteries under one order number; page index and page size both start at
 * zero.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.batUpLowShelves.queryOrderBatteryListWithPage")
class ChargingRackBatteryDetailRequest {
    var orderNo: String? = ""
    var pageIndex: Int? = 0
    var pageSize: Int? = 0
}
