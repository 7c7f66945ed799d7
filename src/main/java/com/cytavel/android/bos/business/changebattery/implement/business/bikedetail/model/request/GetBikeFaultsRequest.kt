/*
 * Looks up attribute data for the bike number that has been set, with the reply parsed into
 * GetBikeFaultsResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response.GetBikeFaultsResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

/**
 * @ClassName GetBikeFaultsRequest
 * @Description 获取车辆故障详情
 */
class GetBikeFaultsRequest : BusinessChangeBatteryBaseApiRequest<GetBikeFaultsResponse>("switch.maint.evBosData.attribute") {
    /**
     * Null until set, and nothing in this class checks it.
     */
    var bikeNo: String? = null

    override fun getResponseClazz(): Class<GetBikeFaultsResponse> {
        return GetBikeFaultsResponse::class.java
    }
}
