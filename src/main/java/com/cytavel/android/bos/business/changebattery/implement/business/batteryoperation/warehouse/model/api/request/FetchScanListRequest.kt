/*
 * Requests the scan list of one virtual order, given by virtualOrderNo, which starts null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.movement.scanInfoList")
class FetchScanListRequest  {
    var virtualOrderNo:String? =null
}
