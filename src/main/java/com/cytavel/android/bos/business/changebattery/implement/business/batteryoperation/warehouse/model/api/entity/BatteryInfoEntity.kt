package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * @property batteryNo 电池编号
 * @property companyNo 公司编号
 * @property bindStatus 电池绑定状态
 * @property batteryGuid 电池物理标识
 * @property generation 电池型号
 * @property description 描述
 * */
@Empty
data class BatteryInfoEntity(
    var batteryNo: String,
    var companyNo: String,
    var bindStatus: String?,
    var batteryGuid: String,
    var generation: String,
    var description: String
)
