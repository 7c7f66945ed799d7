/*
 * Carries a user's nickname, mobile number and GUID as mutable fields and carries the Empty
 * annotation.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class User(
        var nickName : String,
        var mobile : String,
        var userGuid : String)
