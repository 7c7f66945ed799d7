/*
 * Wraps BatteryInfoBean entries with a total count; unlike the count, the list may be null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class BatteryListData(
    var totalCount: Int,
    var list: List<BatteryInfoBean>?
)
