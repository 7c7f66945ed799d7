/*
 * Holds a single mutable order number string, which stays null until assigned.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

data class OrderConfirmTransferOutEntity(
    var orderNo: String? = null
)
