/*
 * Paged request for the transfer order list, filtered by type, subType and whSn, tagged with its
 * action string and filled through mutable fields.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.request

import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue(value = "switchWarehouse.transferOrder.list")
class TransfersOrderListRequest {
    var pageIndex: Int? = null
    var pageSize: Int? = null
    /**
     * Non-null with a "" default; the setter only stores the value, wrapped in trace markers.
     */
    var subType: String = ""
        set(value) {
            AppMethodBeat.i(119119);
            field = value
            AppMethodBeat.o(119119);
        }
    var whSn: String? = null
    var type: Int? = null

    /**
     * pageIndex, pageSize and type all start at 0, while whSn stays null unless a caller sets it.
     */
    constructor() {
        AppMethodBeat.i(119120);
        pageIndex = 0
        pageSize = 0
        type = 0
        AppMethodBeat.o(119120);
    }

}
