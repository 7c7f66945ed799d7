/*
 * Holds one parking area's detail as read from JSON: location, address, bike and slot counts,
 * average main and secondary battery levels, and two sub pile lists, one for placed piles and one
 * for piles not yet added.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean

import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * Fields absent from the payload stay null, or 0 for the counts, so a missing count cannot be told
 * apart from a real zero.
 */
@JsonIgnoreProperties
class PoleBikePileParkDetailBean{
    //停放区名称
    var serviceName: String ?= null
    //地址
    var address: String ?= null
    //停放区纬度
    var lat: String ?= null
    //停放区经度
    var lng: String ?= null
    //车辆数
    var bikeCount: Int = 0
    //车位数
    var slotCount: Int = 0
    //主电池平均电量
    var mainBatteryPercent: Int = 0
    //副电池平均电量
    var subBatteryPercent: Int = 0
    //停放区guid
    var guid: String ?= null

    //已有子电桩列表
    var piles: List<ParkSlavePileListBean> ?= null
    //未投放子电桩列表
    var unAddedSlavePileList: List<ParkSlavePileListBean> ?= null
}
