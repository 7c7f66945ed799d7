/*
 * Fetches the detail of one dispatch order.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.request

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderDetail

/**
 * The id is a read-only constructor property, so each order needs a new request.
 */
class DispatchOrderDetailRequest(val allocationOrderId: String) : ApiRequest<DispatchOrderDetail>("rent.bos.allocationOrder.detail") {

    override fun getDataClazz(): Class<DispatchOrderDetail> = (DispatchOrderDetail::class.java)
}
