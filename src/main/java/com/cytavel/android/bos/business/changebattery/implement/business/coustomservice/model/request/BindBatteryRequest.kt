/*
 * Request for the battery-binding action with four nullable fields, each starting as null until it
 * is set.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchpower.bos.support.bind.battery")
class BindBatteryRequest {
    var guid: String? = null
    var bindBatteryNo: String? = null
    var adCode: String? = null
    var cityCode: String? = null
}
