package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

/**
 * Request for the openBatteryLock action that hands the action name to the module's base request
 * class through its constructor. It carries cityGuid, which the annotated request for the same
 * action lacks, and its reply is typed as EmptyApiResponse.
 */
class OpenBatteryLockRequest : BusinessChangeBatteryBaseApiRequest<EmptyApiResponse>("switch.power.bike.openBatteryLock") {
    var aiChange: Int = 0
    var bikeNo: String? = null
    var cityGuid: String? = null

    var lat: Double = 0.0
    var lng: Double = 0.0
    var siteGuid: String? = null
    var taskType: Int? = null
    var sync: Boolean = true

    /**
     * Supplies the response class, which must match the EmptyApiResponse type argument given to
     * the base request.
     */
    override fun getResponseClazz(): Class<EmptyApiResponse> {
        return EmptyApiResponse::class.java
    }
}
