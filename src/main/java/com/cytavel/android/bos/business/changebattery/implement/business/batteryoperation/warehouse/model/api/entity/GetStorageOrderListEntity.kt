/*
 * Holds one page of storage orders as BatteryCountInfoEntity items, with Int paging counters.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Only pageCount and pageNum are nullable, so the current page may be missing while the totals are
 * present.
 */
@Empty
data class GetStorageOrderListEntity(var pageCount: Int?,//总页码
                                     var recordsCount: Int,
                                     var pageSize: Int,//每页条数
                                     var pageNum: Int?,//当前页码
                                     var data: List<BatteryCountInfoEntity>//入库单集合
)
