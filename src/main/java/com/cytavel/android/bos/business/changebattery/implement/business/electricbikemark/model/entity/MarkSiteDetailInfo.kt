/*
 * Full description of one site: ids, marked-bike count, creator, name, coordinates, address, point
 * and mark types, lead person, remark and photos. The creation time is kept as text
 * (createDateStr), while the update time is a Long (updateDate), so the two need different
 * handling.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeServiceStationPhoto

class MarkSiteDetailInfo {

    /**服务站ID**/
    var serviceId: String? = null

    /** 服务站guid **/
    var guid: String? = null

    /** 创建时间 **/
    var createDateStr: String? = null

    /** 标注单车数 **/
    var pendingNum: Long = 0

    /** 创建人 **/
    var createUserName: String? = null

    /** 更新时间 **/
    var updateDate: Long = 0

    /** 服务站名称 **/
    var serviceName: String? = null

    /** 经度 **/
    var lng: Double = 0.toDouble()

    /** 纬度 **/
    var lat: Double = 0.toDouble()

    /** 地址 **/
    var address: String? = null

    /** 点位类型 **/
    var pointType: Int = 0

    /** 标记类型 **/
    var markType: Int = 0

    /** 负责人 **/
    var leadPerson: String? = null

    /** 备注 **/
    var remark: String? = null

    /**
     * Defaults to null rather than an empty list, so readers must check for null before iterating.
     */
    var imageUrl: List<ElectricBikeServiceStationPhoto>? = null
}
