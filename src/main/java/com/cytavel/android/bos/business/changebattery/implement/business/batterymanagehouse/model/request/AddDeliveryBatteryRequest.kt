/*
 * Describes a call to the maint.evBattery.addDeliveryBattery method with four optional string
 * fields, all null until set. It hands the base request AddDeliveryBatteryResponse as the type to
 * parse replies into.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.AddDeliveryBatteryResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest
import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * Jackson skips unknown properties when reading this class instead of throwing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class AddDeliveryBatteryRequest : BusinessChangeBatteryBaseApiRequest<AddDeliveryBatteryResponse>("maint.evBattery.addDeliveryBattery") {

    var cityCode: String? = null

    var guid: String? = null

    var batteryNo: String? = null

    var vendorBatteryNo: String? = null

    override fun getResponseClazz(): Class<AddDeliveryBatteryResponse> {
        return AddDeliveryBatteryResponse::class.java
    }

}
