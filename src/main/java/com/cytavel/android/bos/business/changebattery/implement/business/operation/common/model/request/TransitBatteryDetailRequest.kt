/*
 * Paged request for an order's asset list: an order number plus page index and size, starting
 * empty and 0.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchWarehouse.outbound.order.assert.list")
class TransitBatteryDetailRequest {
    var orderNo:String?=""
    var pageIndex:Int?=0
    var pageSize:Int?=0
}
