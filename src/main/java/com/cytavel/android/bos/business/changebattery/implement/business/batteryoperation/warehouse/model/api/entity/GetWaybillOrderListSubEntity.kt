/*
 * Describes one waybill order row within a paged list. Every field, including the amount counts
 * and creation time, is held as a non-null string.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class GetWaybillOrderListSubEntity(
    var carrier: String,
    var createTime: String,
    var remark: String,
    var waybillNo: String,
    var status: String,
    var batteryAmount: String,
    var boxAmount: String,
    var userName: String,
    var loseAmount: String,
)
