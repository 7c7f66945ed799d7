/*
 * Request model for "maint.evBattery.bindingBatteryDelivery": it carries delivery and battery
 * details, an area and a maximum count, and types its result as ScanToAddBatteryResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.ScanToAddBatteryResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class ScanToAddBatteryRequest : BusinessChangeBatteryBaseApiRequest<ScanToAddBatteryResponse>("maint.evBattery.bindingBatteryDelivery") {
    var deliveryType: Int? = null
    var deliveryNo: String? = null
    var batteryType: String? = null
    var batteryNo: String? = null
    /**
     * Starts at 1, so unlike RemoveBatteryRequest it is never null and holds a value before any
     * assignment.
     */
    var areaId: Int = 1
    /**
     * Nullable; this class applies no limit check.
     */
    var maxNum: Int? = null
    var batteryState: Int? = null

    override fun getResponseClazz(): Class<ScanToAddBatteryResponse> {
        return ScanToAddBatteryResponse::class.java
    }
}
