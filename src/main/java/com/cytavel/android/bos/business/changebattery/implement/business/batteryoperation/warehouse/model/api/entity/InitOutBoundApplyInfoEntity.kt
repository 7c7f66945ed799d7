/*
 * Carries the creator's identity, contact phone and role name together with the list of battery
 * SPU entities; every field is non-null and reassignable.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class InitOutBoundApplyInfoEntity(
    var creator: String,
    var creatorName: String,
    var creatorPhone: String,
    var roleName: String,
    var batterySpuList: List<BatterySpuEntity>
)
