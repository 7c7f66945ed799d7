/*
 * Body for creating an off-shelf apply. Source starts at -1 and whSn at null, while virtualOrderNo
 * and cityGuid are non-null empty strings.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.batUpLowShelves.createOffShelfApply")
class ChargingRackOffConfirmRequest {
    var whSn: String? = null
    var source: Int = -1
    var virtualOrderNo: String = ""
    var remark: String? = ""
    var lat: String? = ""
    var lng: String? = ""
    var cityGuid: String = ""
}
