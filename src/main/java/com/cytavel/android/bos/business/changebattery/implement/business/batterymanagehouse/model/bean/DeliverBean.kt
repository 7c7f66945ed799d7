/*
 * Holds one page of delivery records: the item list plus the paging figures total, pageSize and
 * pageNum.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class DeliverBean(
        var list: List<DeliverItemBean>,
        var total: Int,
        var pageSize: Int,
        var pageNum: Int
)
