package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * 电池盘点
 */
@Empty
data class BatteryCountInfoEntity(
        var orderNo : String?,
        var creatorName : String?,
        var num : String?,
        var pkgNum : String?,
        var createTime : String?,
        var abnormalNumL : String?
)
