/*
 * Identifies an order by its number, business type and subtype for the detail action named on its
 * annotation.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.battery.order.detail")
class BorrowOrReceiveDetailRequest {

    var businessType: Int? = null

    var orderNo: String? = ""

    var subType: String? = ""
}
