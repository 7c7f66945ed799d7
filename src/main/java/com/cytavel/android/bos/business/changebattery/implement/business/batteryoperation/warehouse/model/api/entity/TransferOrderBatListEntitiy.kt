/*
 * Holds one page of transfer-order battery rows together with its paging counters.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

/**
 * Every field is nullable and defaults to null, so a no-argument instance leaves even the row list
 * null.
 */
data class TransferOrderBatListEntitiy (
    var pageCount: Int? = null,
    var recordsCount: Int? = null,
    var pageSize: Int? = null,
    var pageNum: Int? = null,
    var data: List<TransferOrderBatListSub>? = null
)
