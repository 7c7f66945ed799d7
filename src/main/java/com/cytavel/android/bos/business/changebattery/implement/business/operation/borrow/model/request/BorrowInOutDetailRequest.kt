/*
 * Identifies an order by its number and business type for the sub-detail action named on its
 * annotation.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.battery.order.subDetail")
class BorrowInOutDetailRequest {

    var businessType: Int? = null

    var orderNo: String? = ""
}
