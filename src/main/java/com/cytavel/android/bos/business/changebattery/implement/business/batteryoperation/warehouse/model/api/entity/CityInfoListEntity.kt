/*
 * Wraps a non-null list of CityInfoEntity items in one mutable depotList property.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class CityInfoListEntity(
    var depotList: List<CityInfoEntity>
)
