package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.response.StringResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

/**
 * Request for the lower.consum.model action that sends a bike number and an integer modelType,
 * which defaults to 0. Its reply is typed as StringResponse.
 */
class PowerLowerConsumModelRequest : BusinessChangeBatteryBaseApiRequest<StringResponse>("switch.power.lower.consum.model") {
    var modelType: Int = 0
    var bikeNo: String? = null

    /**
     * Must return the same class as the base request's type argument, StringResponse, or the two
     * would disagree.
     */
    override fun getResponseClazz(): Class<StringResponse> {
        return StringResponse::class.java
    }

}
