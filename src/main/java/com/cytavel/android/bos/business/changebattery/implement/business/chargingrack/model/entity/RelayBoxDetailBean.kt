/*
 * Groups relay box entries under one battery generation; each entry carries its own counts and
 * battery list.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class RelayBoxDetailBean(
    val batteryGeneration: String?,
    // 接驳柜列表
    val relayBoxBatteryInfoList: List<RelayBoxBatteryDetailBean>
)
