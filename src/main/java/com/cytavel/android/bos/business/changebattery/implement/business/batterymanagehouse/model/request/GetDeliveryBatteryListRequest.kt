/*
 * Request object for maint.evBattery.getDeliveryBatteryList, sending one guid and typed to a
 * GetDeliveryBatteryListResponse reply.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.GetDeliveryBatteryListResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest
import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * Jackson 1.x skips unknown JSON properties when reading into this class instead of throwing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class GetDeliveryBatteryListRequest :BusinessChangeBatteryBaseApiRequest<GetDeliveryBatteryListResponse>("maint.evBattery.getDeliveryBatteryList") {

    /**
     * Starts null until the caller sets it.
     */
    var guid:String?=null

    /**
     * Returns the reply class matching the generic argument.
     */
    override fun getResponseClazz(): Class<GetDeliveryBatteryListResponse> {
        return GetDeliveryBatteryListResponse::class.java
    }
}
