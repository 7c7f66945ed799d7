/*
 * Holds the parameters for reporting exception batteries on a transfer order. It has no Context
 * constructor and extends no base class.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchWarehouse.transferOrder.reportExceptionBattery")
class ReportErrorCodeBatteryRequest {
    var orderNo: String? = null
    var relayBoxNo: String? = null
    /**
     * Defaults to 13 unless the caller sets another value.
     */
    var type: Int = 13
}
