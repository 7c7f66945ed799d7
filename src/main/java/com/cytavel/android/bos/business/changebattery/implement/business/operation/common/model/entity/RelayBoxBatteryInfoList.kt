/*
 * Describes one relay box: its number, generation, amount and lose counts, a description and its
 * batteries. Unlike OrderBindRelayBoxInfoList, it is not Parcelable.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import com.tencent.matrix.trace.core.AppMethodBeat

@Empty
data class RelayBoxBatteryInfoList(
    var boxNo: String,
    var generation: String,
    var amount: Int,
    var loseAmount: Int,
    var description: String,
    var batteryInfoList: List<BatteryInfoList>
){
    /**
     * Only records a paired trace enter/exit and validates nothing.
     */
    init {
        AppMethodBeat.i(117797)
        AppMethodBeat.o(117797)
    }

}
