/*
 * Request for a battery apply modify action, tagged through @ActionValue. It holds the SKU list,
 * the order number, warehouse, location, remark and logistics fields. The strings start empty and
 * the list starts null, so a caller fills in only what changed. businessType starts at 3.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.kout

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity
import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchWarehouse.battery.apply.modify")
class MiantainModiftFormRequest {
    var skuVoList: List<SkuVOEntity>? = null
    var orderNo: String = ""
    var whSn: String = ""
    var whName: String = ""

    var lng: String = ""
    var lat: String = ""
    var remark: String = ""

    var logisticsName: String = ""
    var logisticsSn: String = ""

    var businessType = 3
}
