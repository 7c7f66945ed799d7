/*
 * Carries one page of box log records along with the page count, total record count, page size and
 * page index.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Every field here is required and non-null, with no default values.
 */
@Empty
data class SearchBindTransitHistoryBean (
    var pageCount: Int,
    //总数量
    var recordsCount: Int,
    //每页显示数量
    var pageSize: Int,
    //页号
    var pageIndex: Int,
    //列表
    var boxLogDTOList: List<BoxLogDTOBean>
)
