/*
 * Holds the query for base information on one parking site within a city.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response.ParkHeatResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class ParkHeatRequest : BusinessChangeBatteryBaseApiRequest<ParkHeatResponse>("switch.maint.evBosData.getEvParkBaseInfo") {
    var cityGuid: String? = null
    /**
     * Both keys start as null, so a caller must set them before use.
     */
    var parkingGuid: String? = null
    override fun getResponseClazz(): Class<ParkHeatResponse> {
        return ParkHeatResponse::class.java
    }

}
