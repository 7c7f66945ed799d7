/*
 * Holds one page of outbound delivery results, with paging counts as strings and the page's boxes
 * in data.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Paging values are strings, so callers must parse them before comparing or doing arithmetic.
 */
@Empty
data class GetOutBoundDeliveryAssetListEntity(
    var pageCount: String,
    var recordsCount: String,
    var pageSize: String,
    var pageNum: String,
    var data: List<BoxEntity>
)
