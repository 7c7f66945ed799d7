/*
 * Lists the shelf entries of one order; orderNo starts null and type at -1 until set.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.orderBindRelayBox.batteryShelvesList")
class ChargingRackOnOffRequest {
    var orderNo: String? = null
    var type: Int = -1
}
