/*
 * Request carrying an order number and business type for the ActionValue action.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request

import com.cytavel.networking.http.core.ActionValue

/**
 * orderNo starts as an empty string and businessType as null until set.
 */
@ActionValue("switchWarehouse.battery.order.handleInbound")
class UpdateBorrowInStoreStatusRequest {
    // 单号
    var orderNo: String? = ""
    // 业务类型
    var businessType: Int? = null
}
