/*
 * Holds one user entry pairing a guid with a name and a phone, all non-null strings.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class GetUserGuidResultItem(
    var guid: String,
    var userName: String,
    var userPhone: String
)
