/*
 * Holds a wipe analysis result for one guid: a nullable code and a non-null failReason.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class BatteryWipeAnalyzeBean(
        var guid: String?,

        var code: Int?,

        var failReason: String

)
