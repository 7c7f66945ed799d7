/*
 * Holds one page of outbound delivery records together with its paging figures, all carried as
 * strings.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Only pageIndex may be null.
 */
@Empty
data class GetOutBoundDeliveryListEntity(
        var pageCount: String,
        var recordsCount: String,
        var pageSize: String,
        var pageIndex: String?,
        var deliveryListItemDTOList: List<GetOutBoundDeliveryListSubEntity>
)
