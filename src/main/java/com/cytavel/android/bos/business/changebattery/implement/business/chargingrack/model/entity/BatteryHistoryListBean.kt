/*
 * Holds one battery history record: an order number, creator name, an integer count and a Long
 * creation time.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class BatteryHistoryListBean(
        var orderNo: String,
        var creatorName: String,
        var num: Int,
        var createTime: Long
)
