/*
 * Paged waybill order list query filtered by type and status, built on BaseParams.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchTransport.storageWaybillService.getWaybillOrderList")
class GetWaybillOrderListRequest(context: Context) : BaseParams(context) {

    var type: Int = 0

    /**
     * Status starts at -1 and type at 0, so an unchanged request sends those values as its
     * filters.
     */
    var status: Int = -1

    var pageSize: Int = 100
    var pageIndex: Int = 1
}
