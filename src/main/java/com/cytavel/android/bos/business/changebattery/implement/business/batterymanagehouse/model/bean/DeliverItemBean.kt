/*
 * Describes one delivery record; every field has a default (null, 0 or 0L), so it can be built
 * with no arguments.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean

data class DeliverItemBean(
        var guid: String? = null,
        var driverName: String? = null,
        var createDate: Long = 0L,
        var createUserName: String? = null,
        var deliveryCount: Int = 0,
        var batteryAmount: Int = 0
)
