/*
 * Row data for CBBatchBatteryCheckListAdapter. The default type -1 matches no onBind branch, so a
 * row needs a type from 0 to 3 to get an icon.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class CBBatchBatteryCheckResultBean(
        var type: Int = -1,
        // 文案
        var title: String = "",
        // 电池ID 队列
        var batteryIds: String = "")
