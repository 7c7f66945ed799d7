/*
 * Wraps a single nullable String in one mutable data property, which may be null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class CreateEntity(
    var data: String?
)
