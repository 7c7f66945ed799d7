/*
 * Holds a user's guid, name and mobile as non-null, reassignable strings, compared by value as a
 * data class.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class DriverEntity(
        var userGuid: String,
        var userName: String,
        var mobile: String
)
