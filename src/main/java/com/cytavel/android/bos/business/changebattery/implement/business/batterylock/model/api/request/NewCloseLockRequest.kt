package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request

import com.cytavel.networking.http.core.ActionValue

/**
 * Request body for the mandatoryCloseLockV3 action: bike and city, end-point coordinates, and two
 * integer type codes, all defaulting to null or zero.
 */
@ActionValue("switch.power.evBosData.mandatoryCloseLockV3")
class NewCloseLockRequest {
    var bikeNo: String? = null
    var city: String? = null
    var endPointLat: Double = 0.toDouble()
    var endPointLng: Double = 0.toDouble()
    var serviceType: Int = 0
    var stationType: Int = 0
}
