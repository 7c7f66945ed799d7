/*
 * Parameters for the switchWarehouse.outbound.order.list action, built on BaseParams from a
 * Context; every field except whSn starts non-null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context
import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.outbound.order.list")
class SendOutListRequest(context: Context) : BaseParams(context) {
    var orderNo: String = ""
    /**
     * Paging values are strings here, while the other list requests use Int? fields.
     */
    var pageIndex: String = "1"
    var pageSize: String = "1000"
    var status: String = "1"
    var type: String = "22"
    var whSn: String? = null
    var whetherSweep: String = ""
}
