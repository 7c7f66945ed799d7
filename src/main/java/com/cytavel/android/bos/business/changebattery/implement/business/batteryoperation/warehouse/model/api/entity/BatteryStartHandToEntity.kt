/*
 * Request fields are all required: order numbers, box total and amount are strings, whetherSweep
 * is the only integer, and the warehouse is given by both id and name.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 描述 电池开始上车请求
 *
 */
@Empty
data class BatteryStartHandToEntity(
    var deliveryOrderNo: String,
    var virtualOrderNo: String,
    var boxTotal: String,
    var amount: String,
    var whetherSweep: Int,
    var warehouseId: String,
    var warehouseName: String

) {
    /**
     * Trace markers under id 111683 with no work between them.
     */
    init {
        AppMethodBeat.i(111683)
        AppMethodBeat.o(111683)
    }

}
