/*
 * Subclasses the shared base request with EmptyApiResponse as its reply type, carrying only a
 * cabinet number.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class FinishOperationRequest : BusinessChangeBatteryBaseApiRequest<EmptyApiResponse>("switchpower.bos.grid.finish.operation") {
    /**
     * Block-bodied form of the override the other base-request subclasses use; it must return the
     * class named in the generic argument.
     */
    override fun getResponseClazz(): Class<EmptyApiResponse> {
        return EmptyApiResponse::class.java
    }

    /**
     * Starts null, unlike the empty-string defaults of the other base-request subclasses.
     */
    var cabinetNo: String? = null
}
