/*
 * Holds the fields for an out-bound request on a battery order, tagged with the action string in
 * @ActionValue; every property is a nullable var, so callers set only what they have.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.battery.order.outBound")
class ReceiveMakeOutStoreRequest {
    var businessType: Int? = null
    var logisticsSn: String? = ""
    var logisticsName: String? = ""
    var virtualOrderNo: String? = ""
    var orderNo: String? = ""
    var swapType: Int? = null

    /**
     * City and coordinates start as null, while the order strings above start empty; lat and lng
     * are strings, not numbers.
     */
    var cityGuid: String? = null
    var lat: String? = null
    var lng: String? = null
}
