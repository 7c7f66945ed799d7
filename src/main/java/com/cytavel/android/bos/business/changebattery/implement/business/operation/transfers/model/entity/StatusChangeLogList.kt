/*
 * Records one status string for an order number, with its creation time as a Long; every field is
 * non-null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class StatusChangeLogList(
        var orderNo: String,
        var createTime: Long,

        var status: String
)
