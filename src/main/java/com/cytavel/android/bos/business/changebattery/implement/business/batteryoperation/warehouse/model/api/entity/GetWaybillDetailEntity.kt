/*
 * Holds one waybill detail result: paging values plus three lists of box records, all using
 * GetWaybillDetailSubEntity as their element type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Paging counts are typed as strings, so any arithmetic on them needs parsing first.
 */
@Empty
data class GetWaybillDetailEntity(
        var pageIndex: String,
        var pageCount: String,
        var recordsCount: String,
        var pageSize: String,
        var pageNum: String,
        var data: List<GetWaybillDetailSubEntity>,
        var relayBoxBatteryInfoList: List<GetWaybillDetailSubEntity>,
        var outBoundBoxBatteryDTOS: List<GetWaybillDetailSubEntity>
)
