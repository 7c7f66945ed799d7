/*
 * Holds one battery product line for the warehouse: names, SKU and spu codes, unit, count and
 * capacity, all as required non-null strings, plus an optional package unit that defaults to null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import com.tencent.matrix.trace.core.AppMethodBeat

@Empty
data class BatterySpuEntity(
    /**
     * 名称
     */
    var inventoryName: String,
    /**
     * 商品名
     */
    var inventorySkuName: String,
    /**
     * 商品编号
     */
    var inventorySku: String,
    /**
     * spu编码
     */
    var spuCode: String,

    /**
     * 名称
     */
    var title: String,
    /**
     * 单位
     */
    var unit: String,
    /**
     * 数量
     */
    var count: String,
    /**
     * 电量
     */
    var capacity: String,
    var pkgUnit: String? = null
) {
    /**
     * Matrix trace entry and exit markers for the constructor; id 111658 opens and closes with
     * nothing between.
     */
    init {
        AppMethodBeat.i(111658)
        AppMethodBeat.o(111658)
    }
}
