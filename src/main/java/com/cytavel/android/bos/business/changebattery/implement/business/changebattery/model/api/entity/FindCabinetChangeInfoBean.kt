/*
 * Groups a required list of ReasonBean with an optional mainBoardNo and optional DoorNoListBean
 * pairs; only reasons has no default.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class FindCabinetChangeInfoBean(
    var reasons: List<ReasonBean>,
    var mainBoardNo: String? = null,
    var doorNos: List<DoorNoListBean>? = null
)
