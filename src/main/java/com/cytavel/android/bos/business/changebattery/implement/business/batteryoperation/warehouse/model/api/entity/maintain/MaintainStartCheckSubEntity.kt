/*
 * Carries one order number that starts empty; its setter brackets the assignment with
 * AppMethodBeat calls sharing one ID.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.maintain

import com.tencent.matrix.trace.core.AppMethodBeat

class MaintainStartCheckSubEntity {
    var orderNo: String = ""
        set(value) {
            AppMethodBeat.i(112898)
            field = value
            AppMethodBeat.o(112898)
        }

}
