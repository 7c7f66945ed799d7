/*
 * Carries one page of scanned entries with two battery counts and paging values; totalCount is a
 * String while the other counts are Int.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * pageSize and currPage default to 0, so a caller may build it from the first four values alone.
 */
@Empty
data class MopedBatteryAssertScanListBean(
        var totalBatteryAmount: Int,
        var scandBatteryAmount: Int,
        var list: List<MopedBatteryAssertScanBean>,
        var totalCount: String,
        var pageSize: Int = 0,
        var currPage: Int = 0
)
