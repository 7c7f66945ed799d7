/*
 * Carries a warehouse operation's main details as one data class of mutable, nullable values, with
 * no logic of its own.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * None of the twelve properties has a default, so all must be passed at construction, though each
 * may be null; whetherSweep is the only Int.
 */
@Empty
data class MainInfoEntity(
        var source: String?,
        var creator: String?,
        var creatorName: String?,
        var creatorPhone: String?,
        var whSn: String?,
        var relatedSn: String?,
        var subType: String?,
        var BatteryNo: String?,
        var whAreaSn: String?,
        var whName: String?,
        var whetherSweep: Int?,
        var sweepType: String?
)
