/*
 * Describes one delivery entry; no field has a default, so every value must be passed, and only
 * deliveryName may be null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class DeliveryListBean(
        var guid: String,
        var createDate: Long,
        var deliveryType: Int,
        var deliveryName:String?,
        var deliveryStatus: Int,
        var isChosen: Boolean
)
