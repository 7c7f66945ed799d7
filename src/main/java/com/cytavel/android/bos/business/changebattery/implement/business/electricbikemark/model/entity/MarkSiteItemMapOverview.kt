/*
 * Summary of one site with its name, coordinates, point and mark types, pending count, address,
 * remark, creation text and photos; text fields default to null and numbers to 0.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeServiceStationPhoto

class MarkSiteItemMapOverview {
    /**
     *  服务站guid **/
    var guid: String? = null

    /** 服务站名称 **/
    var serviceName: String? = null

    /** 经度 **/
    var lng: Double = 0.toDouble()

    /** 纬度 **/
    var lat: Double = 0.toDouble()

    /** 点位类型 **/
    var pointType: Int = 0

    /** 标记类型 **/
    var markType: Int = 0

    /** 待标注单车数 **/
    var pendingNum: Long = 0

    /** 地址 **/
    var address: String? = null

    /** 备注 **/
    var remark: String? = null

    /** 创建时间 **/
    var createDateStr: String? = null

    /**服务站ID**/
    var serviceId: String? = null

    /**
     * Photo list that stays null until assigned, so check it before iterating.
     */
    var imageUrl: List<ElectricBikeServiceStationPhoto>? = null
}
