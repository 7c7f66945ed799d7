/*
 * Parameters for the switchWarehouse.transferOrder.transferOrderBatList action; paging is preset
 * to page 1 with size 1000, so only orderNo needs setting.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.transferOrder.transferOrderBatList")
class TransferOrderBatListRequest {
    var orderNo: String? = null
    var pageIndex: Int? = 1
    var pageSize: Int? = 1000
}
