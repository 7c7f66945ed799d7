/*
 * Asks for the mark site nearest to a point, filtered by markType and cityGuid, and returns
 * GetElectricBikeNearestMarkSiteResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.response.GetElectricBikeNearestMarkSiteResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

/**
 * 获取最近标记点位请求
 * */
class GetElectricBikeNearestMarkSiteRequest : BusinessChangeBatteryBaseApiRequest<GetElectricBikeNearestMarkSiteResponse>("switch.maint.evBosData.recycle.nearestPoint") {
    var markType = 0
    var cityGuid: String? = null
    /**
     * If lng and lat are left at their defaults, the query point is 0.0, 0.0 rather than any real
     * location.
     */
    var lng = 0.0
    var lat = 0.0

    override fun getResponseClazz() = GetElectricBikeNearestMarkSiteResponse::class.java
}
