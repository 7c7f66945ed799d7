/*
 * Holds one page of transfer order summaries together with its paging counters.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

/**
 * Every field may be null, so callers must handle a missing list or missing counts.
 */
data class TransferOrderListEntity(
    var data: List<TransferOrderListSub>? = null,
    var pageCount: Int? = null,
    var recordsCount: Int? = null,
    var pageSize: Int? = null,
    var pageNum: Int? = null
)
