package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

/**
 * 错误码上报 - 中继柜电池、箱信息
 */
data class ReportErrorCodeBatteryEntity(
    var orderNo: String?= null
    ,var boxNo: String?= null
    ,var capacity: String?= null
    ,var boxBatteryAmount: String?= null
    ,var boxTotal: String?= null
    ,var amount: String?= null
    ,var batteryNo: String?= null
)
