/*
 * Describes a paged call to maint.evBattery.deliveryList, with replies parsed as
 * BatteryDeliveryListResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.BatteryDeliveryListResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class BatteryDeliveryListRequest : BusinessChangeBatteryBaseApiRequest<BatteryDeliveryListResponse>("maint.evBattery.deliveryList") {

    /**
     * The paging fields and deliveryType are non-null Ints starting at 0, so they always hold a
     * value, unlike the nullable filters.
     */
    var pageIndex = 0
    var pageSize = 0
    /**
     * These nullable filters stay null until the caller sets them.
     */
    var deliveryStatus : Int? = null
    var depotGuid : String? = null
    var driverName : String? = null
    var deliveryType = 0


    override fun getResponseClazz(): Class<BatteryDeliveryListResponse> {
        return BatteryDeliveryListResponse::class.java
    }
}
