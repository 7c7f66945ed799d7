/*
 * Groups one order's main record with its SKU lines, in or out records, SKU view list and status
 * change log.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Both orderSkuDTOS and skuVOList reuse the SKU line type, and all five properties are non-null.
 */
@Empty
data class BorrowOrReceiveDetailBean(
        var orderMainDTO: OrderMainDTOBean,
        var orderSkuDTOS: List<BorrowOrReceiveApplyInitBean>,
        var orderInOrOutDTOS: List<OrderInOrOutDTOSBean>,
        var skuVOList: List<BorrowOrReceiveApplyInitBean>,
        var statusChangeLogList: List<StatusChangeLogList>
)
