/*
 * Paged waybill detail query keyed by waybillNo and virtualOrderNo, both empty until the caller
 * sets them.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchTransport.storageWaybillService.getWaybillDetail")
class GetWaybillDetailRequest(context: Context) : BaseParams(context) {

    var waybillNo: String = ""
    var virtualOrderNo: String = ""
    /**
     * Left unchanged, the request asks for page 1 with up to 1000 entries.
     */
    var pageIndex: Int = 1
    var pageSize: Int = 1000
}
