/*
 * Models one row of a multi-type list, where the row is either a generation label or a relay-box
 * battery detail, depending on which constructor built it. The adapter calls getItemType to choose
 * a layout for the row.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.RelayBoxBatteryDetailInfoEntity
import com.tencent.matrix.trace.core.AppMethodBeat

class BatteryMultiItem : MultiItemEntity {
    var generation: String = ""
        private set
    private var itemType: Int = 0
    var batteryInfo: RelayBoxBatteryDetailInfoEntity? = null
        private set

    /**
     * Builds a label row. batteryInfo stays null here, so code that reads this row must handle the
     * missing entity.
     */
    constructor(itemType: Int, generation: String) {
        // AppMethodBeat.i and AppMethodBeat.o mark the start and end of the body for the Matrix
        // tracer, and both use the same id.
        AppMethodBeat.i(109782);
        this.generation = ""
        this.itemType = itemType
        this.generation = generation
        AppMethodBeat.o(109782);
    }

    /**
     * Builds a battery row. generation is left as the empty string for this kind of row.
     */
    constructor(itemType: Int, batteryInfo: RelayBoxBatteryDetailInfoEntity) {
        AppMethodBeat.i(109783);
        this.generation = ""
        this.itemType = itemType
        this.batteryInfo = batteryInfo
        AppMethodBeat.o(109783);
    }

    override fun getItemType(): Int = itemType

    companion object {
        init {
            AppMethodBeat.i(109784);
            AppMethodBeat.o(109784);
        }
    }

}
