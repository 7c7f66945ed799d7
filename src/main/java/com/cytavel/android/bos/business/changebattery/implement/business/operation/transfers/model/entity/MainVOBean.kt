/*
 * Holds one order record: creator details, a count, Long timestamps, a string status, linked
 * inbound and outbound order numbers, from and to warehouses, and logistics fields.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * No property is nullable or defaulted, so construction needs every value.
 */
@Empty
data class MainVOBean(
    var orderNo: String,
    var creator: String,
    var creatorName: String,
    var creatorPhone: String,
    var num: Int,
    var remark: String,
    var createTime: Long,
    var updateTime: Long,
    var status: String,
    var inboundOrderNoList: List<String>,
    var outboundOrderNoList: List<String>,
    var toWarehouse: WareHouseBean,
    var fromWarehouse: WareHouseBean,
    var logisticsSn: String,
    var logisticsName: String
)
