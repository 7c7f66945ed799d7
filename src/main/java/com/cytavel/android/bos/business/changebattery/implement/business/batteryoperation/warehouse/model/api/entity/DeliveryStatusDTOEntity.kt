/*
 * Carries a delivery status and its creation time, both mutable strings that may be null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class DeliveryStatusDTOEntity(var status: String?, var createTime: String?)
