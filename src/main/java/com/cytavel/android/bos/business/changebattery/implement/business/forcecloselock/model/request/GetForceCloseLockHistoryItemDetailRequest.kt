/*
 * Request for one force close lock record's detail. It carries guid and createTime, passes a fixed
 * string to the base request and names GetForceCloseLockHistoryItemDetailResponse as its result
 * type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.model.response.GetForceCloseLockHistoryItemDetailResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class GetForceCloseLockHistoryItemDetailRequest :
    BusinessChangeBatteryBaseApiRequest<GetForceCloseLockHistoryItemDetailResponse>("switch.power.evBosData.getMandatoryClose") {

    var guid: String? = null

    var createTime: Long = 0

    /**
     * Gives the base request the class that the reply is read into.
     */
    override fun getResponseClazz(): Class<GetForceCloseLockHistoryItemDetailResponse> {
        return GetForceCloseLockHistoryItemDetailResponse::class.java
    }
}
