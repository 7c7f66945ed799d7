/*
 * Holds one inventory SKU entry of an order, with two counts, Long timestamps, and an applySku
 * that is the only field allowed to be null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class SkuVO(
    var applySku: ApplySku?,
    var createTime: Long,
    var inventorySku: String,
    var inventorySkuName: String,
    var num: Int,
    var orderNo: String,
    var pkgNum: Int,
    var updateTime: Long
)
