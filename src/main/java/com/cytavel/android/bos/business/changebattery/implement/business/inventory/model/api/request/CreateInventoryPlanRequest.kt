/*
 * Body for creating an inventory plan over a time range; every field starts null until set.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.inventory.create")
class CreateInventoryPlanRequest {
    var endTime: Long? = null
    var orderNo: String? = null
    var startTime: Long? = null
    var whSn: String? = null
}
