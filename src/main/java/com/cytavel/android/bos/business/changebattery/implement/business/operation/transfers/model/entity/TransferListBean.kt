/*
 * Holds one transfer order row: its order number, a count, a creation time, and the serial and
 * name of the source and destination warehouses.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class TransferListBean(
    var orderNo: String,
    var num: Int,
    var createTime: Long,
    var fromWhSn: String,
    var fromWhName: String,
    var toWhSn: String,
    var toWhName: String
)
