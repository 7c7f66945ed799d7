/*
 * Holds one orderNumber on top of BaseParams with a Context. The split init blocks wrap
 * construction, including the orderNumber default, in one trace pair.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue("")
class Cancle(context: Context) : BaseParams(context) {
    init {
        AppMethodBeat.i(112932)
    }

    /**
     * Non-null and empty by default.
     */
    var orderNumber: String = ""
        set(value) {
            AppMethodBeat.i(112931)
            field = value
            AppMethodBeat.o(112931)
        }

    init {
        AppMethodBeat.o(112932)
    }
}
