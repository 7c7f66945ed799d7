/*
 * Describes a call to maint.evBattery.batteryTypeList that carries no fields of its own and has
 * replies parsed as BatteryTypeResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.BatteryTypeResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class BatteryTypeListRequest : BusinessChangeBatteryBaseApiRequest<BatteryTypeResponse>("maint.evBattery.batteryTypeList") {
    /**
     * The only member, it supplies the reply class to the base request.
     */
    override fun getResponseClazz(): Class<BatteryTypeResponse> {
        return BatteryTypeResponse::class.java
    }
}
