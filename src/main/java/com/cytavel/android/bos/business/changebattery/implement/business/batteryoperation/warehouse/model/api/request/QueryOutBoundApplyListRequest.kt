/*
 * Holds the paged query parameters for the outbound apply list. Callers narrow the results through
 * the order number, status and whSn fields.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchWarehouse.outbound.apply.list")
class QueryOutBoundApplyListRequest(context: Context) : com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BaseParams(context) {
    var orderNo: String = ""
    var status: String = ""
    /**
     * This field is nullable and null by default, unlike the two string filters above it.
     */
    var whSn: String? = null
    /**
     * Paging starts at page 1 with a page size of 100 unless the caller changes either value.
     */
    var pageIndex: Int = 1
    var pageSize: Int = 100
}
