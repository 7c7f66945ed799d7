/*
 * Carries the filter and paging fields for the list action named on its annotation; every field is
 * nullable and starts null until the caller sets it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.battery.apply.list")
class BatteryApplyListRequest {
    var businessType: Int? = null
    var pageIndex: Int? = null
    var pageSize: Int? = null
    var status: String? = null
    var subType: String? = null
    var type: Int? = null
    var userType: Int? = null
    var whSn: String? = null
}
