package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean

import java.util.ArrayList

/**
 * 换电池车辆停车点列表数据bean
 */
class EBikeBatteryExchangeBikeParkListBean {

    /**
     * 停车点地址
     */
    var address: String? = null

    /**
     * 车辆数
     */
    var count: Int = 0

    /**
     * 停车点guid
     */
    var parkingGuid: String? = null

    /**
     * 停车点名字
     */
    var parkingName: String? = null

    /**
     * 策略名称
     */
    var strategyName: String? = null

    /**
     * 价格类型
     */
    var priceType: Int?=null

    /**
     * 价格获取时间
     */
    var priceSnapshotTime: String? = null

    /**
     * 该停车点下处理过的车辆数
     */
    var processCount: Int = 0

    /**
     * 任务状态
     */
    var taskStatus: Int = 0

    /**
     * 车辆信息
     */
    var bikes: ArrayList<EBikeBatteryExchangeBike>? = null

    /**
     * 已处理车辆信息
     */
    var processBikes: ArrayList<EBikeBatteryExchangeBike>? = null

    /**
     * 任务过期时间
     */
    var expireTime: Long = 0

    /**
     * 任务总价
     */
    val taskTotalPrice: String = ""

    /**
     * 任务状态文案
     */
    var taskStatusText: String = ""

    /**
     * 任务GUID
     */
    var taskGuid: String = ""

    /**
     * 小区GUID
     */
    var smallAreaGuid: String = ""

    /**
     * 经度
     */
    var lng: Double = 0.0

    /**
     * 纬度
     */
    var lat: Double = 0.0
}
