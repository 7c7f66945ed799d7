/*
 * Holds an order number that defaults to null, so no arguments are needed.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

data class BackTransferOrderEntity(
        var orderNo : String ?= null
)
