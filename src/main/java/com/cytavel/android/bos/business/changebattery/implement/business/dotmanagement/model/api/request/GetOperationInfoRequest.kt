/*
 * Requests details keyed by one dealerId. The base request gets
 * "switchPower.BosService.findCabinetBosDetails", and getResponseClazz supplies
 * OperationInfoResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.OperationInfoResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class GetOperationInfoRequest : BusinessChangeBatteryBaseApiRequest<OperationInfoResponse>("switchPower.BosService.findCabinetBosDetails") {
    var dealerId: String? = null

    /**
     * Must return the same class as the generic argument, since that argument is not available at
     * run time.
     */
    override fun getResponseClazz(): Class<OperationInfoResponse> {
        return OperationInfoResponse::class.java
    }
}
