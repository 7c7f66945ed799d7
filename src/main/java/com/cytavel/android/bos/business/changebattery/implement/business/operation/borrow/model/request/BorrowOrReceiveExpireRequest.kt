/*
 * Names one order and its business type for the cancel action named on its annotation.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.battery.apply.cancel")
class BorrowOrReceiveExpireRequest {

    var businessType: Int? = null

    var orderNo: String? = ""
}
