/*
 * Queries the assets of one delivery order for the outbound delivery asset list action, with
 * paging.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context
import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue("switchTransport.outbound.delivery.asset.list")
class GetOutBoundDeliveryAssetListRequest(context: Context) : BaseParams(context){

    /**调度单号*/
    var deliveryOrderNo: String =""
        set(value) {
            AppMethodBeat.i(113002)
            field = value
            AppMethodBeat.o(113002)
        }
    /**
     * The paging values here are strings, not Int as in the other list requests; the defaults "1"
     * and "1000" fetch up to 1000 assets in one page.
     */
    var pageIndex:String ="1"
        set(value) {
            AppMethodBeat.i(113003)
            field = value
            AppMethodBeat.o(113003)
        }
    var pageSize:String ="1000"
        set(value) {
            AppMethodBeat.i(113004)
            field = value
            AppMethodBeat.o(113004)
        }

    init {
        AppMethodBeat.i(113005)
        AppMethodBeat.o(113005)
    }
}
