/*
 * Carries a task count and a strategy name, plus an optional small area given by its guid,
 * latitude and longitude.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Every parameter has a default, so the class can also be built with no arguments.
 */
@Empty
open class GetSwitchTasksBean(
    /**
     * 任务数量
     */
    var taskNum: Int = 0,
    /**
     * 策略名称
     */
    var strategyName: String = "",
    /**
     * 小区guid
     */
    val smallAreaGuid: String? = null,
    /**
     * 小区纬度
     */
    val smallAreaLatitude: Double? = null,
    /**
     * 小区经度
     */
    val smallAreaLongitude: Double? = null
)
