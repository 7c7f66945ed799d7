/*
 * Modify call for an outbound apply, sending the city guid, the order header as an
 * OrderMainVoEntity and the SKU lines as SkuVOEntity items.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OrderMainVoEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity
import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchWarehouse.outbound.apply.modify")
class ModifyOutBoundApplyRequest(context: Context) : BaseParams(context) {

    /**
     * All three fields start null, so the caller assigns each one; skuVOList is a read-only List,
     * so changes mean assigning a new list.
     */
    var cityGuid: String? = null
    var orderMainVo: OrderMainVoEntity? = null
    var skuVOList: List<SkuVOEntity>? = null
}
