/*
 * Request for the switchWarehouse.apply.detail action, naming one order by applyType and orderNo.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.apply.detail")
class ApplyOrderDetailRequest {
    var applyType: Int? = null
    var orderNo: String? = ""
}
