/*
 * Holds the string result of a virtual battery scan; the empty default lets the bean be built with
 * no arguments.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class CBScanVirtualBatteryResultBean(
        var result: String = ""
)
