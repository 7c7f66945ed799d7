/*
 * Groups one inventory SKU code and name with three SkuNum values for apply, outbound and inbound;
 * no field accepts null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class SkuVoList(
        var inventorySku: String,
        var inventorySkuName: String,
        var applySku: SkuNum,
        var outboundSku: SkuNum,
        var inboundSku: SkuNum
)
