/*
 * Pairs a count with an order number; equality and copy cover both fields.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class SkuNum(
    var num: Int,
    var orderNo: String
)
