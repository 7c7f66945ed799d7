/*
 * Request for the force close lock history list. It is filtered by a date held as a Long and by a
 * userGuid, and its reply type is GetForceCloseLockHistoryResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.model.response.GetForceCloseLockHistoryResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class GetForceCloseLockHistoryRequest :
    BusinessChangeBatteryBaseApiRequest<GetForceCloseLockHistoryResponse>("switch.power.evBosData.getMandatoryCloseList") {

    /**
     * Stays 0 unless the caller sets it.
     */
    var date: Long = 0

    var userGuid: String? = null

    override fun getResponseClazz(): Class<GetForceCloseLockHistoryResponse> {
        return GetForceCloseLockHistoryResponse::class.java
    }
}
