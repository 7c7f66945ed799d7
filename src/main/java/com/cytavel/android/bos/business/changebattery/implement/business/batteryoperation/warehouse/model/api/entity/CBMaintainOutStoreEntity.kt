/*
 * Holds an out-of-store maintenance order: order number and merchant code are required, while
 * battery count and battery number may be null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class CBMaintainOutStoreEntity(
    var orderNo: String,
    var merchantCode: String,//车辆编码（共享单车）,车架号(电助力),电池编号（换电）
    var batNum: Int?,//总电池数量
    var batteryNo : String?
)
