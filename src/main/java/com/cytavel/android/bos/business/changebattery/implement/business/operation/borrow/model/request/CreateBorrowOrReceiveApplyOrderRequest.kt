/*
 * Builds a create request from a business type, a list of init beans as the SKU items, and an
 * order main object.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOrReceiveApplyInitBean
import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.battery.apply.create")
class CreateBorrowOrReceiveApplyOrderRequest {

    var businessType: Int? = null

    var skuVoList: List<BorrowOrReceiveApplyInitBean>? = null

    /**
     * Starts as a fresh OrderMainVo, so callers can set its fields without creating one first.
     */
    var orderMainVo: OrderMainVo? = OrderMainVo()
}
