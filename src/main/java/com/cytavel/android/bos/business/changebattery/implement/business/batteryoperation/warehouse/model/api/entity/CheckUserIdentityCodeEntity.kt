/*
 * Carries a user GUID and user name, both required non-null strings, compared by value.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class CheckUserIdentityCodeEntity(
    var userGuid: String,
    var userName: String,
)
