/*
 * Pairs an integer jump code, defaulting to -1, with a relay box number that defaults to an empty
 * string.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class CBScanFullBatteryResultBean(
    var jumpCode: Int = -1,
    var relayBoxNo: String = ""
)
