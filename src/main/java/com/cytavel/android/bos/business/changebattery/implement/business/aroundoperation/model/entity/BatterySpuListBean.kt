/*
 * Describes one battery stock line: SKU code and names, a required unit, and nullable counts and
 * capacity.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class BatterySpuListBean(
    var inventorySku: String?, // 库存规格编码
    var inventoryName: String?, // 品牌名称
    var inventorySkuName: String?,
    var unit: String,
    var num: Int?,
    var pkgNum: Int?,
    var capacity: Int?
)
