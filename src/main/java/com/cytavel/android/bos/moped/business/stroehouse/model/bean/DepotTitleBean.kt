/*
 * Holds one dispatch order's summary as mutable properties: its ids, number, type, status, source
 * and destination depots, and creation time.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean

import com.cytavel.android.bos.moped.util.NoArgNoFinal

/**
 * No property has a default, so a direct constructor call must pass all nine values; only
 * deliveryType and deliveryStatus reject null.
 */
@NoArgNoFinal
data class DepotTitleBean(
    var guid: String?,
    // 调度单编号
    var deliveryNo: String?,
    // 调度单类型
    var deliveryType: Int,
    // 调度单状态
    var deliveryStatus: Int,
    // 源仓库id
    var fromDepotGuid: String?,
    // 源仓库名称
    var fromDepotName: String?,
    // 目的仓库id
    var toDepotGuid: String?,
    // 目的仓库名称
    var toDepotName: String?,
    // 创建时间
    var createDate: Long?
)
