/*
 * Holds one battery record as a data class of nine mutable, non-null properties, so equals,
 * hashCode and copy cover all nine.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class BatteryRecordBean(
        var guid: String,
        var serialNo: String,
        var batteryType: String,
        var batteryName: String,
        var receiverName: String,
        var operationType: Int,
        var batteryAmount: Int,
        var createDate: Long,
        var createUserName: String
)
