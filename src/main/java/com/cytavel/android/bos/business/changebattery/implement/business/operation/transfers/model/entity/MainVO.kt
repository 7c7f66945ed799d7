/*
 * Mutable data class grouping one record's values: confirmTime, createTime and updateTime as Long;
 * num, pkgNum, status and type as Int; and every other field as String.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * All parameters are non-null and have no defaults, so every value must be supplied at
 * construction.
 */
@Empty
data class MainVO(
    var confirmTime: Long,
    var confirmer: String,
    var confirmerName: String,
    var createTime: Long,
    var creator: String,
    var creatorName: String,
    var creatorPhone: String,
    var guid: String,
    var logisticsName: String,
    var logisticsSn: String,
    var num: Int,
    var orderNo: String,
    var pkgNum: Int,
    var relatedSn: String,
    var remark: String,
    var status: Int,
    var type: Int,
    var updateTime: Long,
    var whAreaSn: String,
    var whName: String,
    var whSn: String
)
