/*
 * Holds one row of work-order statistics tied to a Long dateTime. Most counts are nullable
 * Strings, while findBikesCount, markCount and recycleCount are Ints that default to 0.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
class EWorkOrderItem {
    var dateTime: Long = 0
    var orderCount: String? = null
    var changeLatteryCount: String? = null
    /**
     * changeLatteryPer is a Double that defaults to 0.0. Nothing here derives it from the String
     * counts beside it.
     */
    var changeLatteryPer: Double = 0.0
    var scheduleCount: String? = null
    var preMaintainCount: String? = null//未维修的预防性维护工单
    var processFaultCount: String? = null//未处理的故障工单
    var patroCount: String? = null//未领取的巡游工单
    var putInCount: String? = null//未放入的待放入工单
    var depotMaintainCount: String? = null//未处理的检修工单
    var findBikesCount: Int = 0
    var markCount: Int = 0
    var recycleCount: Int = 0
}
