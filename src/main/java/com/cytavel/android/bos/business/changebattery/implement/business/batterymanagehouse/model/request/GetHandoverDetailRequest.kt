/*
 * Request model for the handover-detail call: it passes "maint.evBattery.handoverDetail" to the
 * shared base request and types its result as GetHandoverDetailResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.GetHandoverDetailResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class GetHandoverDetailRequest : BusinessChangeBatteryBaseApiRequest<GetHandoverDetailResponse>("maint.evBattery.handoverDetail") {
    /**
     * Nullable, and left null until a caller assigns it.
     */
    var guid: String? = null

    /**
     * Must name the same class as the generic argument, since it is the runtime form of that type.
     */
    override fun getResponseClazz(): Class<GetHandoverDetailResponse> {
        return GetHandoverDetailResponse::class.java
    }
}
