/*
 * Holds one order record as a mutable data class, with creator, warehouse, related, logistics and
 * count fields.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Only status may be null; createTime is a Long while updateTime is a String, and data-class
 * equality, hashing and copy cover all seventeen properties.
 */
@Empty
data class ProcurementApplyInOrderBean(
        var orderNo: String,
        var source: String,
        var creator: String,
        var status: Int?,
        var creatorName: String,
        var creatorPhone: String,
        var whSn: String,
        var whName: String,
        var whAreaSn: String,
        var relatedSn: String,
        var logisticsSn: String,
        var subType: String,
        var remark: String,
        var updateTime: String,
        var pkgNum: String,
        var num: Int,
        var createTime: Long
)
