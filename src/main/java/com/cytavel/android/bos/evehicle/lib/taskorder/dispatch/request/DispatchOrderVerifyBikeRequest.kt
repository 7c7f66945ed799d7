/*
 * Checks a scanned bike against a dispatch order, with spot and operation types, and expects a
 * String reply.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.request

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest

class DispatchOrderVerifyBikeRequest : ApiRequest<String>("rent.bos.allocationOrder.scanCheck") {
    var bikeNo: String? = ""
    var spotType: String? = ""
    var operationType: String? = ""
    var allocationOrderId: String? = ""
    override fun getDataClazz(): Class<String> = (String::class.java)
}
