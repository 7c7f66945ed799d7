/*
 * Request for the details of one transfer order, tagged with its action string and filled by
 * setting its fields.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.request

import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue(value = "switchWarehouse.transferOrder.detail")
class TransfersOrderDetailRequest {
    var orderNo: String? = null
    /**
     * Non-null and defaulting to ""; its setter only stores the value between trace markers.
     */
    var subType: String = ""
        set(value) {
            AppMethodBeat.i(119117);
            field = value
            AppMethodBeat.o(119117);
        }
    var type: Int? = null

    /**
     * type becomes 0 and orderNo "", so neither is null after construction.
     */
    constructor() {
        AppMethodBeat.i(119118);
        type = 0
        orderNo = ""
        AppMethodBeat.o(119118);
    }

}
