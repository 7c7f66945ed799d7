/*
 * Carries optional battery query criteria plus a page index and size; every field defaults to
 * null, so callers set only what they need.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class BatteryRequestBean(
    var batteryName: String? = null,
    var userName: String? = null,
    var createDate: Long? = null,
    var operationType: Int? = null,
    var pageIndex: Int? = null,
    var pageSize: Int? = null,
    var depotGuid: String? = null
)
