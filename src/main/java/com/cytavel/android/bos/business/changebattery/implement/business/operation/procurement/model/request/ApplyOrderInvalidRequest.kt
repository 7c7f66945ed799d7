/*
 * Request for the switchWarehouse.apply.cancel action, naming the order by applyType and orderNo,
 * both null until set.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.apply.cancel")
class ApplyOrderInvalidRequest {
    var applyType: Int? = null
    var orderNo: String? = null
}
