/*
 * Map query for parked bikes in a city, bounded by the leftBottom and rightTop corners and a
 * radius, with optional filters for low battery, clustering, heat map, service tags, areas and
 * off-duty state; the reply is GetEvBikesParkResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.PosLatLng
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response.GetEvBikesParkResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class GetEvBikesParkRequest : BusinessChangeBatteryBaseApiRequest<GetEvBikesParkResponse>("switch.maint.evBosData.getEvBikesPark") {
    var cityGuid: String? = null

    // 经纬度范围
    var leftBottom: PosLatLng? = null
    /**
     * Opposite corner to leftBottom; both stay null until the caller sets the map bounds.
     */
    var rightTop: PosLatLng? = null

    // 筛选条件
    // 地图半径
    var radius = 0.0

    // 是否只显示低电量
    var lowerElec: Int? = null

    // 是否聚合
    var isConvergeService = false

    // 热力图标识
    var heatType = 0

    // 服务标签
    var serViceTagType: Set<Int>? = null

    // 大区域过滤
    var bigAreaList: List<String>? = null

    // 小区域、网格
    var smallAreaList: List<String>? = null

    // 城市过滤
    var areaCityList: List<String>? = null

    // 是否已下班
    var outOfWork: Int? = null

    /**
     * Must match the base class type argument.
     */
    override fun getResponseClazz(): Class<GetEvBikesParkResponse> {
        return GetEvBikesParkResponse::class.java
    }
}
