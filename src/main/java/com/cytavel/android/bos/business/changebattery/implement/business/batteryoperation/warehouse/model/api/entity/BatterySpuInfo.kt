/*
 * Serializable summary of battery, box and abnormal totals, kept as nullable strings, alongside a
 * SpuList list that defaults to empty.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.tencent.matrix.trace.core.AppMethodBeat

import java.io.Serializable

class BatterySpuInfo(
    var batteryTotal: String? = null,
    var boxTotal: String? = null,
    var abnormalTotal: String? = null,
    var batterySpuList: List<SpuList> = arrayListOf()
) : Serializable {
    init {
        AppMethodBeat.i(111675)
        AppMethodBeat.o(111675)
    }
}
