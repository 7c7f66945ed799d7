/*
 * Groups a list of BatteryRecordBean items with five Int values in one mutable data class, and
 * none of its properties accept null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class BatteryRecordData(
        var list: List<BatteryRecordBean>,
        var total: Int,
        var pageNum: Int,
        var pageSize: Int,
        var size: Int,
        var pages: Int
)
