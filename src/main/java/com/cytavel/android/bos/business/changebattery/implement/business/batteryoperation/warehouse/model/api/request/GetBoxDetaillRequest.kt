/*
 * Builds the query for the getStorageDetail action from an order number and a virtual order
 * number, with paging and an order type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context
import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue("switchWarehouse.storageApply.getStorageDetail")
class GetBoxDetaillRequest(context: Context) : BaseParams(context) {
    var orderNo: String = ""
        set(value) {
            AppMethodBeat.i(112985)
            field = value
            AppMethodBeat.o(112985)
        }
    var virtualOrderNo: String = ""
        set(value) {
            AppMethodBeat.i(112986)
            field = value
            AppMethodBeat.o(112986)
        }

    /**
     * Page 1 with size 1000 means one call covers at most the first 1000 rows; more would need
     * pageIndex 2 and on.
     */
    var pageIndex:Int =1
    var pageSize:Int =1000

    /**
     * Defaults to "12" until a caller overrides it.
     */
    var orderType :String ="12"
        set(value) {
            AppMethodBeat.i(112987)
            field = value
            AppMethodBeat.o(112987)
        }


    init {
        AppMethodBeat.i(112988)
        AppMethodBeat.o(112988)
    }
}
