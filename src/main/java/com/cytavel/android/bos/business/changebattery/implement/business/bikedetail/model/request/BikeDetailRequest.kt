/*
 * Builds a request for the method name passed to the base class constructor and carries only a
 * bike number. The reply is typed as BikeInfoResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response.BikeInfoResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

/**
 * @className BikeDetailRequest
 */
class BikeDetailRequest : BusinessChangeBatteryBaseApiRequest<BikeInfoResponse>("switch.maint.evBosData.detail") {

    var bikeNo: String? = null

    /**
     * Supplies the response type as a runtime Class, since the erased type parameter cannot
     * provide one; it must match the generic argument.
     */
    override fun getResponseClazz(): Class<BikeInfoResponse> {
        return BikeInfoResponse::class.java
    }
}
