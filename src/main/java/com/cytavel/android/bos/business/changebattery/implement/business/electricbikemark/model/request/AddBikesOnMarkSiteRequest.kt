/*
 * Builds the call that adds bikes to an existing mark site. The action string passed to the base
 * request names the call, and the reply is typed as AddBikesResponse. Callers assign only the
 * properties they need. Anything left unset keeps its default: null for the strings and the bike
 * list, 0 or 0.0 for the numbers.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.BikeMarkEntryTypeBean
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.response.AddBikesResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

/**
 * 点位详情添加车辆 Request
 * */
class AddBikesOnMarkSiteRequest : BusinessChangeBatteryBaseApiRequest<AddBikesResponse>("switch.maint.power.recycle.addBikes") {
    /**
     * Stays null unless assigned, so a request built without it holds no bike list at all, not an
     * empty one.
     */
    var bikes: List<BikeMarkEntryTypeBean>? = null
    var cityGuid: String? = null
    // 位置名称 可空
    var address: String? = null
    var createDateStr: String? = null
    var guid: String? = null
    /**
     * lat and lng are the site's own coordinates, held apart from userLat and userLng below.
     */
    var lat = 0.0
    var lng = 0.0
    // 用户当前的纬度
    var userLat = 0.0
    // 用户当前的经度
    var userLng = 0.0
    // 标注点类型
    var markType = 0
    // 标注点类型
    var pointType: Int = 0
    var remark: String? = null
    var serviceName: String? = null
    var serviceId: String? = null

    /**
     * Must name the same class as the generic argument, so that the reply is typed as
     * AddBikesResponse.
     */
    override fun getResponseClazz() = AddBikesResponse::class.java
}
