/*
 * Request for the switchWarehouse.orderBindRelayBox.batteryLowerShelves action, tying together an
 * order, a relay box and a battery.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.orderBindRelayBox.batteryLowerShelves")
class OperationBindTransitRequest {
    /**
     * submit is a non-null Int starting at 0; the other fields are nullable.
     */
    var submit: Int = 0
    var type: Int? = null
    var orderNo: String? = ""
    var relayBoxNo: String? = ""
    var batteryNo: String? = ""
}
