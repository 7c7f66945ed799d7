/*
 * Wraps one page of transfer order rows, each a TransferListBean in data, together with the paging
 * counters that come with that page.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class TransfersApplyOrderBean(
    var pageCount: Int,
    var recordsCount: Int,
    var pageSize: Int,
    var pageNum: Int,
    var data: List<TransferListBean>
)
