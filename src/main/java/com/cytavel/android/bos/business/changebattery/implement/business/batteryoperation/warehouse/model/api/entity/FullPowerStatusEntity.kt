/*
 * Holds an integer status code with type, orderNo and orderNum strings; every field is non-null
 * and reassignable.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class FullPowerStatusEntity(
    var status: Int,
    var type: String,
    var orderNo: String,
    var orderNum: String
)
