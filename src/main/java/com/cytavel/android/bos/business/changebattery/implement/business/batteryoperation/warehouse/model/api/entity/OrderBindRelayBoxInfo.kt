/*
 * Holds read-only generation, box and battery figures, each nullable, so an absent value stays
 * null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class OrderBindRelayBoxInfo(

    val generation: String?,
    val boxAmount: Int?,
    val batteryAmount: Int?)
