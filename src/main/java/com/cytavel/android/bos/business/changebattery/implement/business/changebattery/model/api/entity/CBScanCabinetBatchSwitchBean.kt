/*
 * Holds an integer state, a message and cabinet details as mutable fields.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Every field has a default, so it can be built with no arguments; the strings start empty but
 * accept null.
 */
@Empty
data class CBScanCabinetBatchSwitchBean(
    var state: Int = 0,
    var msg: String? = "",
    var cabinetNo: String? = "",
    var cabinetType: String? = "",
    var batteryNum: String? = "",
    var gridNum: String? = ""
)
