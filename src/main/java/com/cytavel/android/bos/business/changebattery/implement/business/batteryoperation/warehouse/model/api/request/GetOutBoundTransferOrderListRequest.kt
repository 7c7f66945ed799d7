/*
 * Paged query for outbound transport orders belonging to one operator, built on BaseParams from a
 * Context.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchTransport.outbound.transport.list")
class GetOutBoundTransferOrderListRequest(context: Context) : BaseParams(context) {

    var pageSize: Int = 1
    /**
     * Paging starts at index 1, and the default pageSize of 1 asks for a single entry per page
     * unless the caller raises it.
     */
    var pageIndex: Int = 1
    var operator: String = ""
}
