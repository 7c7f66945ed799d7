/*
 * Paged storage order list query filtered by status, whSn, type and userId, built on BaseParams.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchWarehouse.storageApply.getStorageOrderList")
class GetStorageOrderListRequest(context: Context) : BaseParams(context) {

    /**
     * A null status or whSn leaves that filter unset, while type is sent as 11 and pageSize as
     * 1000 unless changed, so page 1 is one large window.
     */
    var status: Int? = null
    var pageIndex: Int = 1
    var pageSize: Int = 1000

    var whSn: String? = null

    var type: Int = 11
    var userId: String = ""
}
