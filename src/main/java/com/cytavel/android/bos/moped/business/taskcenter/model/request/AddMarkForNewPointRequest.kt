/*
 * Mutable request body tagged with the action maint.power.recycle.addMarkForNewPoint.closeLock;
 * every field is nullable and starts as null, and it describes the point by address and
 * coordinates with no service point guid.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.request

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.BikeBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.ImageDetail
import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "maint.power.recycle.addMarkForNewPoint.closeLock")
class AddMarkForNewPointRequest {

    var bikeNos: List<String>? = null

    var sync: Boolean? = null

    var remark: String? = null

    var tempParking: Boolean? = null

    var cityGuid: String? = null

    var cityName: String? = null
    /**
     * 地址
     */
    var address: String? = null
    /**
     * 纬度
     */
    var lat: Double? = null
    /**
     * 经度
     */
    var lng: Double? = null
    /**
     * 用户定位的经纬度
     */
    var userLat: Double? = null

    /**
     * userLng pairs with userLat as the user's located position, separate from lat and lng of the
     * point.
     */
    var userLng: Double? = null

    var bikes: List<BikeBean>? = null
    /**
     * 标点类型
     */
    var markType: Int? = null

    var pointType: Int? = null

    var taskGuid: String? = null

    /**
     * Despite its name, imageUrl holds ImageDetail objects, not URL strings.
     */
    var imageUrl: List<ImageDetail>? = null

    /**
     * userAddress is kept apart from address, which belongs to the point itself.
     */
    var userAddress : String? = null
}
