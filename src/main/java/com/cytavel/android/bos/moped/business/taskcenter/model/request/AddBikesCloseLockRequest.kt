/*
 * Mutable request body tagged with the action maint.power.recycle.addBikes.closeLock; every field
 * is nullable and starts as null, so a caller sets only the fields that apply.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.request

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.BikeBean
import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "maint.power.recycle.addBikes.closeLock")
class AddBikesCloseLockRequest {

    /**
     * 类型
     */
    var markType: Int? = null
    /**
     * 闭锁点类型
     */
    var pointType: Int? = null
    /**
     * 服务点名称
     */
    var serviceName: String? = null
    /**
     * 服务点id
     */
    var guid: String? = null
    /**
     * 服务中心id
     */
    var serviceId: String? = null
    /**
     * 服务点地址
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
     * 用户经纬度
     */
    var userLng: Double? = null
    /**
     * userLat and userLng are the user's own position, kept separate from lat and lng of the
     * service point.
     */
    var userLat: Double? = null

    /**
     * Bikes appear both as plain numbers in bikeNos and as BikeBean objects in bikes, and nothing
     * here keeps the two lists in step.
     */
    var bikeNos: List<String>? = null

    var taskGuid: String? = null

    var sync: Boolean? = null

    var remark: String? = null

    /**
     * cityGuid is an Int here, while AddMarkForNewPointRequest types its cityGuid as a String.
     */
    var cityGuid: Int? = null

    var bikes: List<BikeBean>? = null

    var createDateStr: String? = null

    var tempParking: Boolean? = null
}
