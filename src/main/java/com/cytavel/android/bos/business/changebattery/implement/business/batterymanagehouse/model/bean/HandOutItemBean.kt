/*
 * Pairs a guid with a deliveryNo; as a data class, equality and hashing use both strings.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class HandOutItemBean(
    var guid: String,
    var deliveryNo: String
)
