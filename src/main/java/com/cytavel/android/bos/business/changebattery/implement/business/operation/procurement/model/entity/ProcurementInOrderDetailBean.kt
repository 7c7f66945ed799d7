/*
 * Mutable data class holding one procurement inbound order: its confirmer and confirm time, the
 * warehouse, the linked application order and applicant, and its SKU lines.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class ProcurementInOrderDetailBean(
    var confirmer: String,
    var orderNo: String,
    var confirmerName: String,
    var whSn: String,
    var whName: String,
    var applyOrderNo: String,
    var confirmTime: Long,
    var applyUserName: String,
    var applyUserPhone:String,
    var skuVOList: List<SkuVoListBean>
)
