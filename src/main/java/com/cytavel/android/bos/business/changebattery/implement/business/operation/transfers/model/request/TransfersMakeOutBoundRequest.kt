/*
 * Request body for confirming an outbound transfer order, carrying the order number, logistics
 * name and number, city and coordinates, all set through mutable fields.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.request

import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue(value = "switchWarehouse.transferOrder.confirmOutbound")
class TransfersMakeOutBoundRequest {
    var cityGuid: String? = null
    var lat: Double? = null
    var lng: Double? = null
    var logisticsName: String? = null
    var logisticsSn: String? = null
    var orderNo: String? = null

    /**
     * Every field starts null and is reset here, strings to "" and coordinates to 0.0, between the
     * paired trace entry and exit markers.
     */
    constructor() {
        AppMethodBeat.i(119116);
        orderNo = ""
        logisticsSn = ""
        logisticsName = ""
        cityGuid = ""
        lat = 0.0
        lng = 0.0
        AppMethodBeat.o(119116);
    }

}
