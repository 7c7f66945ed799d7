/*
 * Describes one outbound delivery row: carrier, order, status, battery and box amounts, and user.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Every field is a non-null String, amounts included, so numbers need parsing before arithmetic.
 */
@Empty
data class GetOutBoundDeliveryListSubEntity(

        var carrierName: String,
        var createTime: String,
        var deliveryOrderNo: String,
        var status: String,
        var batteryAmount: String,
        var boxAmount: String,
        var userNo: String,
        var userName: String

)
