/*
 * Pairs two nullable, mutable order numbers, virtualOrderNo and orderNo; either or both may be
 * null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class CreateShiftWarehouseOrderResult(
    var virtualOrderNo: String?,
    var orderNo: String?
)
