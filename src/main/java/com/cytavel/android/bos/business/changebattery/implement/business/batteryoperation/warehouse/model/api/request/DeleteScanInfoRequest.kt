/*
 * Names a scanned battery or box within a virtual order for deletion; all three fields start null,
 * and the class needs no Context.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.movement.deleteScanInfo")
class DeleteScanInfoRequest {
    var batteryNo: String? = null
    var boxNo: String? = null
    var virtualOrderNo: String? = null
}
