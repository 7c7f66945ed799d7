/*
 * Request that asks whether a battery is bound to a given bike. getResponseClazz makes the base
 * class decode the reply into CheckMopedBatteryBindResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.response.CheckMopedBatteryBindResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class CheckMopedBatteryBindRequest : BusinessChangeBatteryBaseApiRequest<CheckMopedBatteryBindResponse>("switchTransport.batteryEvbikeBind.checkBatBindBike") {
    /**
     * The number is non-null and holds an empty string until a caller sets it.
     */
    var evbikeNo: String = ""

    override fun getResponseClazz() = CheckMopedBatteryBindResponse::class.java
}
