/*
 * Body for creating an on-shelf apply, with the same fields and defaults as the off-shelf body:
 * source -1, whSn null, and empty non-null virtualOrderNo and cityGuid.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.batUpLowShelves.createOnShelfApply")
class ChargingRackOnConfirmRequest {
    var whSn: String? = null
    var source: Int = -1
    var virtualOrderNo: String = ""
    var remark: String? = ""
    var lat: String? = ""
    var lng: String? = ""
    var cityGuid: String = ""
}
