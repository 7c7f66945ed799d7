/*
 * Body for one page of inventory plans of a warehouse; every field starts null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.inventory.list")
class InventoryPlanListRequest {
    var pageIndex: Int? = null
    var pageSize: Int? = null
    var whSn: String? = null
}
