/*
 * Holds the result of checking an electric vehicle number: a code plus depot and city details.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import com.tencent.matrix.trace.core.AppMethodBeat

@Empty
data class CheckEVehicleNumberResult(
        val genCode: String = "",
        val depotGuid: String = "",
        val depotName: String = "",
        val cityName: String = ""
) {
    init {
        AppMethodBeat.i(108831)
        AppMethodBeat.o(108831)
    }

}
