/*
 * Request object for maint.evBattery.getFactoryList that adds no fields to its base class. It is
 * typed to a GetBatteryFactoryListResponse reply.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.GetBatteryFactoryListResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class GetBatteryFactoryListRequest :
    BusinessChangeBatteryBaseApiRequest<GetBatteryFactoryListResponse>("maint.evBattery.getFactoryList") {
    /**
     * Returns the reply class; this override is the only member the class defines.
     */
    override fun getResponseClazz(): Class<GetBatteryFactoryListResponse> {
        return GetBatteryFactoryListResponse::class.java
    }
}
