/*
 * Carries one order row: a creator name, a Long creation time, an order number and two Int counts.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class TransfersInOutOrderBean(
        var creatorName: String,
        var createTime: Long,
        var orderNo: String,
        var num: Int,
        var pkgNum: Int
)
