/*
 * Holds one page of WareHousingProcurementOrderBean records in a mutable list, together with the
 * page count, total record count, page size and page number.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class WareHousingProcurementAllBean(
    var pageCount: Int,
    var data: MutableList<WareHousingProcurementOrderBean>,
    var recordsCount: Int,
    var pageSize: Int,
    var pageNum: Int
) {
}
