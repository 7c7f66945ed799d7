/*
 * Holds the fields for a maintenance update sent under the @ActionValue action name, built on
 * BaseParams with a Context. The two init blocks run first and last in declaration order, so their
 * AppMethodBeat i/o pair brackets every property initializer in between.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OrderMainVoEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity
import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue("switchWarehouse.maintainInHouse.updateMaintainInHouse")
class BatteryMaintainInStoreModifyRequest(context: Context) : BaseParams(context) {
    /**
     * Runs before purchaseType and the other initializers; the matching exit call is in the last
     * init block.
     */
    init {
        AppMethodBeat.i(112909)
    }

    //采购类型 1采购，2维修
    val purchaseType: Int = 2
    //申请类型，1入库申请，2调度申请
    val applyType: Int = 1
    /**
     * Stays null until a caller assigns it, since neither init block nor any initializer sets it.
     */
    var applyOrderMainVo: OrderMainVoEntity? = null
    /**
     * Like applyOrderMainVo, this is null unless set.
     */
    var skuVoList: List<SkuVOEntity>? = null

    init {
        AppMethodBeat.o(112909)
    }
}
