/*
 * Groups three nullable order numbers (transfer, delivery and demand) as mutable strings;
 * data-class equality compares all three.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class ConfirmOutBoundTransferOrderEntity(
    var transferOrderNo: String?,
    var deliveryOrderNo: String?,
    var demandOrderNo: String?
)
