/*
 * Holds summary totals for one generation value: relay boxes, batteries and lost batteries, all
 * nullable, so readers must handle absent counts.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class RelayBoxAllDataBean(
    val generation: String?,
    // 接驳柜总数
    val boxAmount: Int?,
    // 电池总数
    val batteryAmount: Int?,
    // 丢电池总数
    val loseAmount: Int?
)
