/*
 * Describes a call to maint.evBattery.getDeliveryBatteryList keyed by a single optional guid, with
 * replies parsed as BatteryAsertDetailResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.BatteryAsertDetailResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class BatteryAsertDetailRequest : BusinessChangeBatteryBaseApiRequest<BatteryAsertDetailResponse>("maint.evBattery.getDeliveryBatteryList") {

    var guid: String? = null

    /**
     * Gives the base request the class to parse the reply into, which matches the generic type
     * argument.
     */
    override fun getResponseClazz(): Class<BatteryAsertDetailResponse> {
        return BatteryAsertDetailResponse::class.java
    }

}
