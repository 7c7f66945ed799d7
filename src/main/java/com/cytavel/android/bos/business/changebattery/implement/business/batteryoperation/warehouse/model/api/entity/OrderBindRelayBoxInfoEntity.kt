/*
 * Holds mutable generation, amount and remaining-amount fields, all typed as String, where only
 * boxAmount may be null and equality compares every field.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class OrderBindRelayBoxInfoEntity(
        var generation: String,
        var boxAmount: String?,
        var batteryAmount: String,
        var loseAmount: String,
        var remainBoxAmount: String,
        var remainBatteryAmount: String)
