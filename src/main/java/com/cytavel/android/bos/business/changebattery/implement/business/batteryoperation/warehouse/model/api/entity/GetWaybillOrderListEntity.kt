/*
 * Holds one page of waybill orders. The paging counters are kept as strings, only pageNum may be
 * null, and data carries the order rows.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class GetWaybillOrderListEntity(
    var pageCount: String,
    var recordsCount: String,
    var pageSize: String,
    var pageNum: String?,
    var data: List<GetWaybillOrderListSubEntity>,
)
