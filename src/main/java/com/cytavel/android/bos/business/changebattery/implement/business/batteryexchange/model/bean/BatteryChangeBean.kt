/*
 * Carries one battery-change result: parking points, bikes outside the site, a batch status code,
 * a strategy name and two ready-made description strings.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.BatteryChangePark
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointBike
import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * The two description strings are non-null and start empty, and the lists start null. strategyName
 * is nullable but starts as an empty string, so readers may see either null or empty.
 */
@Empty
class BatteryChangeBean {

    /**
     * 停车点列表
     * */
    var parkings: List<BatteryChangePark>? = null

    /**
     * 越界车辆列表
     * */
    var bikesOutOfSite: List<MapPointBike>? = null

    /**
     * 批次状态
     * */
    var batchStatus: Int = 0

    /**
     * 策略名
     */
    var strategyName: String? = ""

    /**
     * 当前急需要更换电池的车辆数及配比
     */
    var needChangeGlobalOverviewNumDesc: String = ""

    /**
     * 本批次需要更换电池的车辆数描述
     */
    var needChangeBatchNumDesc: String = ""
}
