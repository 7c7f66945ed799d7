/*
 * Holds one nullable identityCode for the @ActionValue action, built on BaseParams with traced
 * construction.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue("switchWarehouse.identification.checkUserIdentityCode")
class CheckIdentityRequest (context: Context) : BaseParams(context){
    init {
        AppMethodBeat.i(112933)
    }

    /**
     * Starts as an empty string, though callers may set null.
     */
    var identityCode : String? = ""

    init {
        AppMethodBeat.o(112933)
    }
}
