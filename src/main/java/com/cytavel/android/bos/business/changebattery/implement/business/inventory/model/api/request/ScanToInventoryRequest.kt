/*
 * Body for adding a scanned battery to an inventory order in a warehouse; fields start null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.inventory.addBattery")
class ScanToInventoryRequest {
    var batteryNo: String? = null
    var orderNo: String? = null
    var whSn: String? = null
}
