package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request

import com.cytavel.networking.http.core.ActionValue

/**
 * Request body bound to the mandatoryCloseLockConfirmV3 action, carrying bike, city, end-point
 * coordinates and two integer type codes that default to zero.
 */
@ActionValue("switch.power.evBosData.mandatoryCloseLockConfirmV3")
class NewGetCloseLockTipsRequest {
    var bikeNo: String? = null
    var city: String? = null
    var endPointLat: Double = 0.toDouble()
    var endPointLng: Double = 0.toDouble()
    var serviceType: Int = 0
    var stationType: Int = 0
}
