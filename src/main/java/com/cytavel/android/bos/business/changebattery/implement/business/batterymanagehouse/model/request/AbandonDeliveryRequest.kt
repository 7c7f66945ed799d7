/*
 * Describes a call to the maint.evBattery.abandonDelivery method that carries one optional guid
 * and has the base request parse replies as AbandonDeliveryResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.AbandonDeliveryResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class AbandonDeliveryRequest : BusinessChangeBatteryBaseApiRequest<AbandonDeliveryResponse>("maint.evBattery.abandonDelivery") {

    /**
     * Null until the caller assigns it, because the class sets no value itself.
     */
    var guid: String? = null

    override fun getResponseClazz(): Class<AbandonDeliveryResponse> {
        return AbandonDeliveryResponse::class.java
    }
}
