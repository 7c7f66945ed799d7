/*
 * Request object for maint.evBattery.inventoryList, sending a depot guid and typed to a
 * GetBatteryInventoryListResponse reply.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.GetBatteryInventoryListResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

/**
 * Describe : 获取库存电池列表
 */
class GetBatteryInventoryListRequest :
    BusinessChangeBatteryBaseApiRequest<GetBatteryInventoryListResponse>("maint.evBattery.inventoryList") {
    /**
     * Nullable and null by default, and nothing in this class checks that it is set.
     */
    var depotGuid: String? = null

    /**
     * Returns the reply class matching the generic argument.
     */
    override fun getResponseClazz(): Class<GetBatteryInventoryListResponse> {
        return GetBatteryInventoryListResponse::class.java
    }
}
