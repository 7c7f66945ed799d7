/*
 * Request recording one scan of a relay box or battery against an order and its apply order,
 * tagged with its action string.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.request

import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue("switchWarehouse.orderBindRelayBox.sweepNotFullBox")
class TransfersScanBoxOrBatteryRequest {
    var applyOrderNo: String? = null
    var batteryNo: String? = null
    var orderNo: String? = null
    var relayBoxNo: String? = null
    var type: Int? = null

    /**
     * Strings become "", while type becomes -1 rather than 0, so a type that was never set stays
     * distinguishable from 0.
     */
    constructor() {
        AppMethodBeat.i(119121);
        applyOrderNo = ""
        orderNo = ""
        relayBoxNo = ""
        batteryNo = ""
        type = -1
        AppMethodBeat.o(119121);
    }

}
