/*
 * Scan request carrying virtual order, battery and box numbers, each null until set; it does not
 * extend BaseParams, so it has no userType.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchWarehouse.movement.addScanInfo")
class AddScanInfoRequest {
    /**
     * 虚拟编号
     */
    var virtualOrderNo: String? = null

    /**
     * 电池编号
     */
    var batteryNo: String? = null

    /**
     * 格口箱编号
     */
    var boxNo: String? = null

}
