/*
 * Body for cancelling an inventory plan; orderNo cannot be null, so it must be given a String,
 * while whSn still accepts null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.api.request

import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue("switchWarehouse.inventory.cancel")
class DeleteInventoryPlanRequest {
    var orderNo: String = ""
        set(value) {
            AppMethodBeat.i(116771);
            field = value;
            AppMethodBeat.o(116771);
        }

    var whSn: String? = ""
}
