/*
 * Requires a non-null handoverNO string and a whetherSweep Int at construction, since neither has
 * a default.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class CreateWaybillOrderRequestEntity(
    var handoverNO: String,
    var whetherSweep: Int
)
