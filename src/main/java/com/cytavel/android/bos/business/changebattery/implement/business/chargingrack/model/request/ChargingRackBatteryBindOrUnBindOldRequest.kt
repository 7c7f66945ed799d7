/*
 * Request body that binds or unbinds a battery and a relay box, sent under the action string
 * handed to the generic base request; the three fields start empty or zero until set.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.response.ChargingRackBatteryBindOrUnBindOldResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class ChargingRackBatteryBindOrUnBindOldRequest :
        BusinessChangeBatteryBaseApiRequest<ChargingRackBatteryBindOrUnBindOldResponse>("switchWarehouse.batteryBindRelayBox.batteryBindRelayBox") {

    var relayBoxNo: String? = ""
    var batteryNo: String? = ""
    var type: Int? = 0

    /**
     * Returns the reply class that the generic base request is typed with.
     */
    override fun getResponseClazz(): Class<ChargingRackBatteryBindOrUnBindOldResponse> {
        return ChargingRackBatteryBindOrUnBindOldResponse::class.java
    }
}
