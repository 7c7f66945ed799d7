/*
 * Holds one page of BatteryHistoryListBean entries with the same string paging fields, and data
 * defaults to an empty list.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class ChargingRackHistoryListBean(
    var pageCount:String="",
    var recordsCount:String="",
    var pageSize:String="",
    var pageNum:String="",
    var data: List<BatteryHistoryListBean> = listOf()
)
