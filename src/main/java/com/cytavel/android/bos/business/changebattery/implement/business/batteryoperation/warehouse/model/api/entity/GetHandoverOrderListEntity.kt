/*
 * Holds one page of handover order results: paging counts kept as strings, where only pageNum may
 * be null, plus that page's rows.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class GetHandoverOrderListEntity(
        var pageCount: String,
        var recordsCount: String,
        var pageSize: String,
        var pageNum: String?,
        var data: List<GetHandoverOrderListSubEntity>
)
