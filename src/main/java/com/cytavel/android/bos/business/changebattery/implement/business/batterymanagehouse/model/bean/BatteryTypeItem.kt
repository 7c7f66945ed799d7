/*
 * Pairs a battery type string with a name; both are non-null and must be given at construction.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class BatteryTypeItem(
    var type: String,
    var name: String
)
