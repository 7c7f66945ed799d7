/*
 * Holds one page of ProcurementApplyInOrderBean records in data, alongside pageCount,
 * recordsCount, pageSize and pageNum paging values.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class ProcurementApplyHomeBean(
        var pageCount: Int,
        var recordsCount: Int,
        var pageSize: Int,
        var pageNum: Int,
        var data: List<ProcurementApplyInOrderBean>
)
