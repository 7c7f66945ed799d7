/*
 * Data class holding one mutable jump code, which defaults to -1 unless given.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class CBBatteryUploadLostBean(
    var jumpCode: Int = -1
)
