/*
 * Fetches the mark sites inside a map area, given by two corners and a radius, for one city and
 * markType, and returns GetMarkSiteMapResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.response.GetMarkSiteMapResponse
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.PosLatLng
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

/**
 * 获取中心点周围所有标注点集合的请求
 * */
class GetMarkSiteMapRequest : BusinessChangeBatteryBaseApiRequest<GetMarkSiteMapResponse>("switch.maint.evBosData.recycle.getMap") {
    /**
     * Nullable, unlike the other numbers, so an unset count stays null rather than 0.
     */
    var bikeNum: Int? = null
    var cityGuid: String? = null
    /**
     * leftBottom and rightTop are opposite corners of the queried box, and both stay null until
     * assigned.
     */
    var leftBottom: PosLatLng? = null
    var rightTop: PosLatLng? = null
    var markType: Int = 0
    var radius = 0.0

    override fun getResponseClazz() = GetMarkSiteMapResponse::class.java
}
