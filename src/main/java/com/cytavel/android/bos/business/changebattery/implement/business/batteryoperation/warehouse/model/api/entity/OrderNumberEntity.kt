/*
 * Holds a single order number as a mutable, non-null string.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class OrderNumberEntity(var orderNo: String)
