/*
 * Paging and warehouse parameters for the switchWarehouse.movement.orderList action; all three
 * fields start null and are left to the caller.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.movement.orderList")
class ShiftWarehouseRecordListRequest {
    var pageIndex: Int? = null
    var pageSize: Int? = null
    var whSn: String? = null
}
