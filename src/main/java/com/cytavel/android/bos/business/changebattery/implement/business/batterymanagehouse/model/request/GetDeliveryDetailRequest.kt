/*
 * Request model for the delivery-detail call: it passes the operation name
 * "maint.evBattery.deliveryDetail" to the shared base request and types its result as
 * GetDeliveryDetailResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.GetDeliveryDetailResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class GetDeliveryDetailRequest : BusinessChangeBatteryBaseApiRequest<GetDeliveryDetailResponse>("maint.evBattery.deliveryDetail") {
    /**
     * Nullable, and left null until a caller assigns it.
     */
    var guid: String? = null

    /**
     * Supplies the response Class at runtime, which the generic type argument alone can't give
     * because of erasure.
     */
    override fun getResponseClazz(): Class<GetDeliveryDetailResponse> {
        return GetDeliveryDetailResponse::class.java
    }
}
