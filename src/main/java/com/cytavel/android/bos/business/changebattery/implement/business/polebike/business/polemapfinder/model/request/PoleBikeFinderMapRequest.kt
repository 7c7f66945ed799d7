/*
 * Requests bikes and piles inside a rectangle given by its lower-left and upper-right corners. It
 * also carries an aggregation radius, a city guid, an optional filter map and a flag for
 * aggregating parking areas. Fields a caller leaves unset keep their defaults: radius 0,
 * aggregation off, and null corners, city and filter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.PosLatLng
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.response.PoleBikeFinderMapResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

/**
 * @Description 获取车桩影子的接口
 */
class PoleBikeFinderMapRequest : BusinessChangeBatteryBaseApiRequest<PoleBikeFinderMapResponse>(
        "switch.maint.evBosPile.getEvBikesAndPiles") {

    //位置左下角
    var leftBottom : PosLatLng ?= null

    //位置右上角坐标
    var rightTop : PosLatLng ?= null

    //聚合点范围
    var radius: Int = 0

    //城市服务区GUID
    var cityGuid: String ?= null

    //是否聚合停放区
    var convergeService : Boolean = false

    //筛选条件
    var filter: Map<*, *> ?= null

    override fun getResponseClazz(): Class<PoleBikeFinderMapResponse> {
        return PoleBikeFinderMapResponse::class.java
    }
}
