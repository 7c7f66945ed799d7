/*
 * Request for the switchWarehouse.apply.init action, sending only applyType, which starts null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.apply.init")
class ApplyInitRequest {
    var applyType: Int? = null
}
