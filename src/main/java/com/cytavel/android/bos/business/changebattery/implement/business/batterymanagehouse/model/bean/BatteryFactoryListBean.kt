/*
 * Holds a total count together with a list of plain strings; both fields are mutable and non-null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class BatteryFactoryListBean(
    var total: Int,
    var list: List<String>
)
