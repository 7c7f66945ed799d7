/*
 * Holds one handover's details and its item list; deliveryCount is stored separately, so nothing
 * here keeps it equal to the list size.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class HandOutDetailBean(
        var guid: String,
        var handoverNo: String,
        var driverName: String,
        var createUserName: String,
        var deliveryCount: Int,
        var createDate: Long,
        var deliveryList: List<HandOutItemBean>
)
