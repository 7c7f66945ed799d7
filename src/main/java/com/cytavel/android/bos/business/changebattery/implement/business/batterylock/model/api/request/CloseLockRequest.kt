/*
 * Request for a forced lock close. It sends the bike, the city and the end-point coordinates, and
 * the reply carries no payload, so it is decoded as EmptyApiResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class CloseLockRequest : BusinessChangeBatteryBaseApiRequest<EmptyApiResponse>("switch.power.evBosData.mandatoryCloseLockV3") {

    var city: String? = null

    var bikeNo: String? = null

    /**
     * The coordinates default to 0.0 and the two type codes default to 0 if they are left unset.
     */
    var endPointLat: Double = .0

    var endPointLng: Double = .0

    var stationType: Int = 0

    var serviceType: Int = 0

    override fun getResponseClazz() = EmptyApiResponse::class.java
}
