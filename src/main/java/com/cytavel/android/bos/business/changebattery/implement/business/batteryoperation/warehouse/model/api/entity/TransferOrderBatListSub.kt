/*
 * Describes one box row: its box number, generation, a count held as a string, and its SKU
 * entries.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

/**
 * All four fields default to null, so any of them may be absent in a built instance.
 */
data class TransferOrderBatListSub (
    var boxNo: String? = null,
    var generation: String? = null,
    var number: String? = null,
    var batterySkuList: List<TransferOrderBatListSubSub>? = null
    )
