/*
 * Request that checks a bike's state. The action name goes to the base class, and getResponseClazz
 * tells it to decode the reply into CheckBikeStateResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.response.CheckBikeStateResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class CheckBikeStateRequest : BusinessChangeBatteryBaseApiRequest<CheckBikeStateResponse>("switch.power.evBosData.checkStateV2") {

    var bikeNo: String? = null

    var city: String? = null

    /**
     * Starts as true, so the order check is asked for unless a caller turns it off.
     */
    var bikeOrderCheck = true

    override fun getResponseClazz() = CheckBikeStateResponse::class.java
}
