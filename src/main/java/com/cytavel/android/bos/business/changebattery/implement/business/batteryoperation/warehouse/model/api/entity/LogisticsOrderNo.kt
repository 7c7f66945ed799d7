/*
 * Wraps a single non-null logistics order number string in a data class, so instances compare by
 * that value.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class LogisticsOrderNo (
        var logisticsOrderNo: String
)
