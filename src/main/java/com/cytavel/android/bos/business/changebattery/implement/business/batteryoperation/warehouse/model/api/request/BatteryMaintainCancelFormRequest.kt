/*
 * Cancel request holding an order number with a traced setter and a mutable applyType that
 * defaults to 1; it does not extend BaseParams, so no userType is sent.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 送维取消
 */
@ActionValue(value = "switchWarehouse.apply.cancel")
class BatteryMaintainCancelFormRequest {
    var orderNo: String = ""
        set(value) {
            AppMethodBeat.i(112906)
            field = value
            AppMethodBeat.o(112906)
        }
    /**
     * 申请类型
     */
    var applyType = 1
}
