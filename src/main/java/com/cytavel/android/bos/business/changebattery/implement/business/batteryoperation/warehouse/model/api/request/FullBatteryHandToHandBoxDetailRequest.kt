/*
 * Holds the transfer order number and operator for the outbound transport detail list action, plus
 * a type field, and AppMethodBeat traces each setter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context
import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue("switchTransport.outbound.transport.detail.list")
class FullBatteryHandToHandBoxDetailRequest(context: Context) : BaseParams(context) {
    var transferOrderNo: String = ""
        set(value) {
            AppMethodBeat.i(112981)
            field = value
            AppMethodBeat.o(112981)
        }
    var operator: String = ""
        set(value) {
            AppMethodBeat.i(112982)
            field = value
            AppMethodBeat.o(112982)
        }

    /**
     * Starts as the string "1", so a caller that never sets type still holds that value.
     */
    var type: String = "1"
        set(value) {
            AppMethodBeat.i(112983)
            field = value
            AppMethodBeat.o(112983)
        }

    init {
        AppMethodBeat.i(112984)
        AppMethodBeat.o(112984)
    }
}
