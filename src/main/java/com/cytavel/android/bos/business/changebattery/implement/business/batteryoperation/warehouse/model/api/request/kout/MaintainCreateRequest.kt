/*
 * Request for a battery apply create action, tagged through @ActionValue, carrying an order header
 * and a list of SKU entries. Both start null, so a caller has to assign them itself. businessType
 * starts at 3.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.kout

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OrderMainVoEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity
import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchWarehouse.battery.apply.create")
class MaintainCreateRequest {
    var orderMainVo: OrderMainVoEntity? = null
    var skuVoList: List<SkuVOEntity>? = null
    var businessType = 3
}
