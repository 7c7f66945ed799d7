/*
 * Groups two nullable lists, box battery entries and detailed battery entries; batteryList is a
 * mutable ArrayList, so holders can add to it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class DetailData(
    val boxList: List<RelayBoxBatteryInfo>?,
    val batteryList: ArrayList<BatteryInfoDetailEntity>?
)
