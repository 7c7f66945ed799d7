/*
 * Carries the order numbers, the city and a coordinate pair for the outbound action named on its
 * annotation.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.battery.order.outBound")
class BorrowMakeOutStoreRequest {
    var businessType: Int? = null
    var cityGuid: String? = null
    /**
     * The latitude and longitude are separate nullable fields, so either one can be left unset.
     */
    var lat : Double? = null
    var lng : Double? = null
    var orderNo: String? = ""
    var virtualOrderNo: String? = ""
}
