/*
 * Pairs a gridNo with a doorNo; both are non-null strings with no defaults, so each must be
 * supplied.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class DoorNoListBean(
    var gridNo: String,
    var doorNo: String
)
