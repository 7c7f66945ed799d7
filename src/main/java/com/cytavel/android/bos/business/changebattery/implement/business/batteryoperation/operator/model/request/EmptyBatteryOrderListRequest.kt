/*
 * Holds paging and filter parameters for the getHandoverOrderList action, whose name comes from
 * ActionValue.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request

import com.cytavel.networking.http.core.ActionValue

/**
 * 获取待运营空电池订单列表request
 */
@ActionValue("switchTransport.handoverOrderService.getHandoverOrderList")
class EmptyBatteryOrderListRequest {
    /**
     * All five fields default to 0 until the caller sets them.
     */
    var pageIndex: Int = 0
    var pageSize: Int = 0
    var pageType: Int = 0
    var status: Int = 0
    var userType: Int = 0
}
