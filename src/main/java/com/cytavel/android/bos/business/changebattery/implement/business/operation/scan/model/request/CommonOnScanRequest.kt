/*
 * Describes the request for the batteryUpperShelves scan operation, carrying order, battery, relay
 * box and type values, and binds CommonOnScanResponse as its typed reply.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.scan.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.operation.scan.model.response.CommonOnScanResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class CommonOnScanRequest : BusinessChangeBatteryBaseApiRequest<CommonOnScanResponse>("switchWarehouse.orderBindRelayBox.batteryUpperShelves") {
    override fun getResponseClazz() = CommonOnScanResponse::class.java
    /**
     * Only orderNo starts as an empty string; the other fields start as null.
     */
    var orderNo: String? = ""
    var batteryNo: String? = null
    var relayBoxNo: String? = null
    var type: Int? = null
}
