/*
 * Request object for maint.evBattery.inOutHistoryDetail, sending one guid and typed to a
 * BatteryHistoryDetailResponse reply.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.BatteryHistoryDetailResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class GetBatteryHistoryDetailRequest :
    BusinessChangeBatteryBaseApiRequest<BatteryHistoryDetailResponse>("maint.evBattery.inOutHistoryDetail") {
    /**
     * Starts null and stays so until the caller sets it.
     */
    var guid: String? = null

    /**
     * Returns the reply class matching the generic argument.
     */
    override fun getResponseClazz(): Class<BatteryHistoryDetailResponse> {
        return BatteryHistoryDetailResponse::class.java
    }
}
