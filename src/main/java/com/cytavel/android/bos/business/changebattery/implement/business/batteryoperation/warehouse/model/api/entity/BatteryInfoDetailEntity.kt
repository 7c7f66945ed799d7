/*
 * Describes one battery from the API: its identifiers, model, factory number, generation and model
 * description, plus its binding status.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class BatteryInfoDetailEntity(
    var batteryGuid: String, //    电池标识
    var batterySkuGuid: String, //    电池型号标识
    var batteryNo: String, //    电池编码
    var companyNo: String, //    公司出厂编号
    var generation: String, //    电池代际
    var description: String, //电池型号描述
    var bindStatus: String?, //电池绑定状态
)
