/*
 * Pairs a non-null guid with an optional bytes string for a battery wipe.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class BatteryWipeBean(
        var guid: String,

        var bytes: String?
)
