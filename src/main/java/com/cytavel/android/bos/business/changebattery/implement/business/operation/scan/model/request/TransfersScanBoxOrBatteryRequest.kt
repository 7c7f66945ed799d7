/*
 * Describes the request for the sweepNotFullBox operation, holding apply order, order, relay box
 * and battery numbers plus a type, with EmptyApiResponse as its reply type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.scan.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class TransfersScanBoxOrBatteryRequest : BusinessChangeBatteryBaseApiRequest<EmptyApiResponse>("switchWarehouse.orderBindRelayBox.sweepNotFullBox") {

    var applyOrderNo: String? = ""
    var orderNo: String? = ""
    var relayBoxNo: String? = ""
    var batteryNo: String? = ""
    /**
     * Starts at -1, while every string field starts empty.
     */
    var type: Int? = -1

    override fun getResponseClazz() = EmptyApiResponse::class.java

}
