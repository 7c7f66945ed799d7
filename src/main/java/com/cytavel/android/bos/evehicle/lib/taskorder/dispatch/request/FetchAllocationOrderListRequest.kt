/*
 * Requests a page of dispatch orders, optionally filtered by status, and expects a
 * DispatchOrderBean back.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.request

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderBean

class FetchAllocationOrderListRequest : ApiRequest<DispatchOrderBean>("rent.bos.allocationOrder.list") {
    /**
     * All three are nullable Ints defaulting to null, unlike the park point paging fields, which
     * start at 0.
     */
    var pageIndex: Int? = null
    var pageSize: Int? = null
    var status: Int? = null

    override fun getDataClazz(): Class<DispatchOrderBean> = (DispatchOrderBean::class.java)
}
