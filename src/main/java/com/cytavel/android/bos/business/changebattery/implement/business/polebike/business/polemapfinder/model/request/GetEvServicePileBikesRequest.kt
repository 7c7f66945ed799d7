/*
 * Same shape as GetEvPileServiceBikesRequest, pairing parking guid, city guid and a filter map
 * with a GetEvServicePileBikesResponse, but named under the getEvServicePileBikes method.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.response.GetEvServicePileBikesResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

/**
 * @Description 车桩一体 获取车桩的停放区详情数据
 */
class GetEvServicePileBikesRequest : BusinessChangeBatteryBaseApiRequest<GetEvServicePileBikesResponse>(
    "switch.maint.evBosPile.getEvServicePileBikes") {

    //停放区Guid
    var parkingGuid: String ?= null

    //城市guid
    var cityGuid: String ?= null

    //筛选条件
    var filter: Map<*, *> ?= null

    /**
     * Returning the class object lets the base request know the response type at runtime, where
     * its generic parameter is erased.
     */
    override fun getResponseClazz(): Class<GetEvServicePileBikesResponse> {
        return GetEvServicePileBikesResponse::class.java
    }
}
