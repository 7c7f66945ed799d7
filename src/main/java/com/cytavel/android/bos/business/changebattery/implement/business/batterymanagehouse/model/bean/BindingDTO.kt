/*
 * Holds maxNum and currentNum counts with a battery type string and an integer state; all four are
 * non-null and required at construction.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class BindingDTO(
    var maxNum: Int,
    var currentNum: Int,
    var batteryType: String,
    var batteryState: Int
)
