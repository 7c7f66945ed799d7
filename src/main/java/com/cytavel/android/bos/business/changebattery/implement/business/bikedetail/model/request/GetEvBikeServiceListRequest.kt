/*
 * Request carrying a city, a map rectangle, a radius, a service name and optional area and status
 * filters, answered by a list of MapPointElectricBikeServiceStation entries through
 * EvBikeServiceListResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response.EvBikeServiceListResponse
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.PosLatLng
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class GetEvBikeServiceListRequest : BusinessChangeBatteryBaseApiRequest<EvBikeServiceListResponse>("switch.maint.evBosData.getEvBikesParkByName") {

    /**
     * 城市 guid
     */
    var cityGuid: String? = null

    /**
     * 左下经纬度
     */
    var leftBottom: PosLatLng? = null

    /**
     * 右上经纬度
     */
    var rightTop: PosLatLng? = null

    /**
     * Starts at 0 and, being non-null, always holds a number even when the caller never sets it.
     */
    var radius: Int = 0
    var serviceName: String? = null

    var convergeService: Boolean = false
    var bigAreaList: List<String>? = null
    var areaCityList: List<String>? = null
    var smallAreaList: List<String>? = null
    /**
     * These two nullable Ints and the three lists above stay null when unset, unlike radius and
     * convergeService, which start at 0 and false.
     */
    var lowerElec: Int? = null
    var outOfWork: Int? = null

    override fun getResponseClazz(): Class<EvBikeServiceListResponse> = EvBikeServiceListResponse::class.java
}
