/*
 * Holds a depot's guid and name with a delivery count; unlike DepotMaterialBean it is not
 * Parcelable.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean

import com.cytavel.android.bos.moped.util.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat

@NoArgNoFinal
data class DepotOrderBean(
    var depotGuid: String,
    var depotName: String,
    var deliveryCount: Int
) {
    init {
        AppMethodBeat.i(56336);
        AppMethodBeat.o(56336);
    }
}
