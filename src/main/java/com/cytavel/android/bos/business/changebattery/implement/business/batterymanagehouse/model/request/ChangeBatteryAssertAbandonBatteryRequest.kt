/*
 * Describes a call to maint.evBattery.removeDeliveryBattery that carries a battery number and a
 * guid, with replies parsed as MopedBatteryAssertAbandonBatteryResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.MopedBatteryAssertAbandonBatteryResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest
import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * Jackson ignores unknown properties when reading this class instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ChangeBatteryAssertAbandonBatteryRequest : BusinessChangeBatteryBaseApiRequest<MopedBatteryAssertAbandonBatteryResponse>("maint.evBattery.removeDeliveryBattery") {

    /**
     * Both fields are null until the caller sets them.
     */
    var batteryNo: String? = null
    var guid: String? = null

    override fun getResponseClazz(): Class<MopedBatteryAssertAbandonBatteryResponse> {
        return MopedBatteryAssertAbandonBatteryResponse::class.java
    }

}
