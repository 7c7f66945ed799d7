/*
 * Holds a list of depot entries together with integer total and size counts.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Every field has a default, so an empty instance needs no arguments.
 */
@Empty
data class BatteryDepotListBean(
    var total: Int = 0,
    var size: Int = 0,
    var list: List<ListBean> = ArrayList()
)
