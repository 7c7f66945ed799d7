/*
 * Request model for "maint.evBattery.unBindingBatteryDeliveryByBatteryNo": it carries delivery and
 * battery details and types its result as RemoveBatteryResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.RemoveBatteryResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class RemoveBatteryRequest : BusinessChangeBatteryBaseApiRequest<RemoveBatteryResponse>("maint.evBattery.unBindingBatteryDeliveryByBatteryNo") {
    var deliveryType: Int? = null
    var deliveryNo: String? = null
    var batteryType: String? = null
    var batteryNo: String? = null
    /**
     * Unlike ScanToAddBatteryRequest, areaId here is nullable with no default, so it stays null
     * unless set.
     */
    var areaId: Int? = null
    /**
     * Nullable Int, with no range check in this class.
     */
    var batteryState: Int? = null

    override fun getResponseClazz(): Class<RemoveBatteryResponse> {
        return RemoveBatteryResponse::class.java
    }
}
