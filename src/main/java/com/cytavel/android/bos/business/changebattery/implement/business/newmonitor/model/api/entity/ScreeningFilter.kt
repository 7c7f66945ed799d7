package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity

/**
 * 搜索框中的筛选条件
 */
class ScreeningFilter {

    /**
     * 小街区类型
     */
    var serviceAreaType = 0

    /**
     * 网点状态
     */
    var sites: MutableList<Int>? = null

    /**
     * 车辆状态
     */
    var bikeStatus: MutableList<Int>? = null

    /**
     * 筛选的车数
     */
    var filterBikeNum = -1

    /**
     * 挂失状态
     */
    var lossBikeStatus: MutableList<Int>? = null

    /**
     * 用户故障状态
     */
    var userFaultStatus: MutableList<Int>? = null

    /**
     * 关单状态
     */
    var idleStatus: MutableList<Int>? = null

    /**
     * 人工标签
     */
    var manualLabel: MutableList<Int>? = null

    /**
     * 网格编号
     */
    var grid: MutableList<String>? = null

    /**
     * 锁车版本
     */
    var lockVersion: MutableList<Int>? = null

    /**
     * 特殊筛选项
     */
    var specialFilter: MutableList<Int>? = null

    /**
     * 标记
     */
    var markType: Int = -1

    /**
     * 告警类型
     */
    var alertType: MutableList<Int>? = null
}
