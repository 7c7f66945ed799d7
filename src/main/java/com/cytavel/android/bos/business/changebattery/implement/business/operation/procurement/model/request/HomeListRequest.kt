/*
 * Paged list query for the switchWarehouse.apply.list action; every field starts null, so callers
 * set the paging values and filters they need.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.apply.list")
class HomeListRequest {
    var applyType: Int? = null
    var operateUserType: Int? = null
    var pageIndex: Int? = null
    var pageSize: Int? = null
    /**
     * status is a String here, not an Int.
     */
    var status: String? = null
    var whSn: String? = null
}
