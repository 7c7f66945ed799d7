/*
 * Detail request keyed by an order number, empty until set through its traced setter, plus a
 * mutable applyType that starts at 1; it does not extend BaseParams, so it carries no userType.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 送维入库单详情
 */
@ActionValue(value = "switchWarehouse.maintainInHouse.detailMaintainInHouse")
class BatteryMaintainInStoreDetailRequest {
    /**
     * 单据编号
     */
    var orderNo: String = ""
        set(value) {
            AppMethodBeat.i(112908)
            field = value
            AppMethodBeat.o(112908)
        }

    /**
     * 申请类型
     */
    var applyType = 1

}
