/*
 * Create request built on BaseParams, so userType comes from preferences first; it carries a
 * nullable order main body and a nullable SKU list, while purchaseType 2 and applyType 1 are vals
 * fixed for every instance.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OrderMainVoEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity
import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 创建电池待入库单
 */
@ActionValue(value = "switchWarehouse.maintainInHouse.creteMaintainInHouse")
class BatteryMaintainInStoreCreateRequest(context: Context) : BaseParams(context) {
    /**
     * Starts the trace that the init block at the bottom ends, so the span covers the property
     * initializers between them, which run in declaration order.
     */
    init {
        AppMethodBeat.i(112907)
    }

    /**
     * 申请主体
     */
    var applyOrderMainVo: OrderMainVoEntity? = null

    /**
     * sku数据结构
     */
    var skuVoList: MutableList<SkuVOEntity>? = null

    /**
     * 采购类型
     */
    val purchaseType = 2

    /**
     * 申请类型
     */
    val applyType = 1

    init {
        AppMethodBeat.o(112907)
    }
}
