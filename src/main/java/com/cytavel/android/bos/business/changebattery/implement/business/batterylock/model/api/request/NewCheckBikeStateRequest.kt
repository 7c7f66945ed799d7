/*
 * Request body for the checkStateV2 action: a bike number and a city, with bikeOrderCheck sent as
 * true unless changed.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switch.power.evBosData.checkStateV2")
class NewCheckBikeStateRequest {
    var bikeNo: String? = null
    var city: String? = null
    var bikeOrderCheck: Boolean = true
}
