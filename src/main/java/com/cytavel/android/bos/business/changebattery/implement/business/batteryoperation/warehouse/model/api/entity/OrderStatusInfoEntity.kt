/*
 * Carries an order's number, status and creation time, all held as mutable, non-null strings.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class OrderStatusInfoEntity(
        var orderNo: String,
        var status: String,
        var createTime: String)
