/*
 * Holds a list of TransfersInOutOrderBean rows together with four Int paging fields, all non-null
 * and reassignable.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class TransfersInOutDataBean(
        var data: List<TransfersInOutOrderBean>,
        var pageCount: Int,
        var recordsCount: Int,
        var pageSize: Int,
        var pageNum: Int
)
