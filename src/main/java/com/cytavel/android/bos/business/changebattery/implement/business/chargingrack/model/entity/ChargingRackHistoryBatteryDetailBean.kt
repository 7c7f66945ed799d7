/*
 * Holds one page of BatteryGenList records with its paging counts, which are kept as strings and
 * default to empty.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class ChargingRackHistoryBatteryDetailBean(
    var pageCount:String="",
    var recordsCount:String="",
    var pageSize:String="",
    var pageNum:String="",
    var data: List<BatteryGenList> = listOf()
)
