/*
 * Holds one row for BatteryBoxAdapter: either a header with a generation label or a box row with a
 * TransferOrderBatListSub. The constructor that is used fills one field and leaves the other as an
 * empty string or null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.orderforward.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.TransferOrderBatListSub
import com.tencent.matrix.trace.core.AppMethodBeat

class BatteryOrderItem : MultiItemEntity {
    companion object {
        /**
         * These are the values getItemType returns and the adapter registers layouts for.
         */
        const val LEVEL_GENERATION = 1
        const val LEVEL_BATTERY = 3
    }

    override fun getItemType(): Int {
        return mItemType
    }
    val generation: String
    val batteryInfo: TransferOrderBatListSub?
    private val mItemType: Int

    constructor(itemType: Int, generation: String) {
        AppMethodBeat.i(111136);
        // itemType is stored as given; nothing ties it to the constructor that was chosen.
        mItemType = itemType
        this.generation = generation
        this.batteryInfo = null
        AppMethodBeat.o(111136);
    }

    constructor(itemType: Int, batteryInfo: TransferOrderBatListSub) {
        AppMethodBeat.i(111137);
        mItemType = itemType
        generation = ""
        this.batteryInfo = batteryInfo
        AppMethodBeat.o(111137);
    }
}
