/*
 * Carries inventory counts for one battery type, split into stock on hand and stock in transit,
 * each with total, qualified and defective figures.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * All eight fields are mutable vars, so a shared instance can change after it has been read.
 */
@Empty
data class BatteryInventoryListBean(
    /**
     * 电池类型
     */
    var batteryType: String,
    /**
     * 电池类型名称
     */
    var batteryName: String,
    /**
     * 总数量
     */
    var totalAmount: Int,
    /**
     * 合格数量
     */
    var qualifiedAmount: Int,
    /**
     * 不合格数量
     */
    var defectiveAmount: Int,
    /**
     * 在途总数量
     */
    var totalTransitAmount: Int,
    /**
     * 在途合格数量
     */
    var qualifiedTransitAmount: Int,
    /**
     * 在途不合格数量
     */
    var defectiveTransitAmount: Int
)
