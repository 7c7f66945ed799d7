/*
 * Request that fetches the tips to confirm before a forced lock close. It carries the same fields
 * as CloseLockRequest, declares longitude before latitude, and decodes the reply into
 * GetCloseLockTipsResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.response.GetCloseLockTipsResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class GetCloseLockTipsRequest : BusinessChangeBatteryBaseApiRequest<GetCloseLockTipsResponse>("switch.power.evBosData.mandatoryCloseLockConfirmV3") {

    var city: String? = null

    var bikeNo: String? = null

    var endPointLng: Double = .0

    var endPointLat: Double = .0

    /**
     * The type codes default to 0 when they are not set.
     */
    var stationType: Int = 0

    var serviceType: Int = 0

    override fun getResponseClazz() = GetCloseLockTipsResponse::class.java
}
