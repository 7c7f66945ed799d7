/*
 * Annotation body for the upper-shelves action. Unlike the lower-shelves body, orderNo is
 * nullable, and it adds a type that stays null unless set.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.orderBindRelayBox.batteryUpperShelves")
class ChargingRackOnScanFetchRequest {
    var orderNo: String? = ""
    var relayBoxNo: String? = null
    var batteryNo: String? = null
    var submit: Int = 0
    var type: Int? = null
}
