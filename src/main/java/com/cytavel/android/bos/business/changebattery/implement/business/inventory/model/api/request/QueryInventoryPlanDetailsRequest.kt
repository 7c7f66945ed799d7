/*
 * Body for fetching one plan's details by order number and warehouse; both start null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.inventory.detail")
class QueryInventoryPlanDetailsRequest {
    var orderNo: String? = null
    var whSn: String? = null
}
