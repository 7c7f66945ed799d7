/*
 * Asks for one order's detail by its order number, which starts as an empty string.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.batUpLowShelves.queryOrderDetailByOrderNo")
class ChargingRackDetailRequest {
    var orderNo: String? = ""
}
