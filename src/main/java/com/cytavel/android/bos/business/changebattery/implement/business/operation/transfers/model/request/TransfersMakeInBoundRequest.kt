/*
 * Request body for confirming an inbound transfer order, tagged with its action string; callers
 * fill it by setting its mutable fields after construction.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.request

import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue(value = "switchWarehouse.transferOrder.confirmInbound")
class TransfersMakeInBoundRequest {
    var cityGuid: String? = null
    var confirmInbound: Boolean = false
    var lat: Double? = null
    var lng: Double? = null
    var orderNo: String? = null

    /**
     * Replaces the null defaults with empty strings and 0.0 coordinates, so a fresh request has no
     * nulls; confirmInbound stays false.
     */
    constructor() {
        AppMethodBeat.i(119115);
        orderNo = ""
        lat = 0.0
        lng = 0.0
        cityGuid = ""
        AppMethodBeat.o(119115);
    }

}
