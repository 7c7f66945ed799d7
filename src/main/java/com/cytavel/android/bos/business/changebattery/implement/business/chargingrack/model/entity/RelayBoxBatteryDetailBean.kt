/*
 * Describes one relay box by boxNo and generation, with its battery and lost counts, a text
 * description and its battery detail list.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Only batteryInfoList is non-nullable; every other field may be null.
 */
@Empty
data class RelayBoxBatteryDetailBean(
    val boxNo: String?,

    val generation: String?,
    // 电池数量
    val amount: Int?,
    // 丢电柜数量
    val loseAmount: Int?,
    // 信息描述
    val description: String?,
    // 电池列表
    val batteryInfoList: List<BatteryDetailBean>
)
