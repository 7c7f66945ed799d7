/*
 * Describes a warehouse order by operator, operation time, warehouse name, and source and target
 * area names.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * The first six fields have no default and must always be given; only the box list and detail data
 * may be null.
 */
@Empty
data class ShiftWarehouseOrderDetails(
    var orderNo: String,
    var operator: String,
    var operateTime: String,
    var whName: String,
    var fromAreaName: String,
    var toAreaName: String,
    var aggregateList: ArrayList<OrderBindRelayBoxInfo>? = null,
    var detailData: DetailData? = null
)
