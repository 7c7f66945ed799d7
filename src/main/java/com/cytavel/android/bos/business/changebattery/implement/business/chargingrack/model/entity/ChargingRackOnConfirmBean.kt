/*
 * Carries the order number from an on-rack confirmation, null when none is given.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class ChargingRackOnConfirmBean(
    val orderNo: String? = null
)
