/*
 * Holds an order number, an operator and a waybillNo on top of BaseParams with a Context. All
 * three are non-null strings defaulting to empty, and each setter only stores the value inside its
 * own trace pair. The first and last init blocks bracket the whole construction.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue("switchWarehouse.storageApply.cancelStorageApply")
class CancelStorageApplyRequest (context: Context) : BaseParams(context) {
    init {
        AppMethodBeat.i(112930)
    }

    var orderNo: String = ""
        set(value) {
            AppMethodBeat.i(112927)
            field = value
            AppMethodBeat.o(112927)
        }
    var operator: String = ""
        set(value) {
            AppMethodBeat.i(112928)
            field = value
            AppMethodBeat.o(112928)
        }
    /**
     * Same pattern as orderNo and operator, with its own matching i/o numbers.
     */
    var waybillNo: String = ""
        set(value) {
            AppMethodBeat.i(112929)
            field = value
            AppMethodBeat.o(112929)
        }

    init {
        AppMethodBeat.o(112930)
    }
}
