/*
 * Sends a cabinet state change, made up of cabinet number, config guid, state and dealer id,
 * through the base request string "switchPower.BosService.updateCabinetState". The reply type is
 * EmptyApiResponse, the same one VerificationCodeRequest uses.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class UpdateCabinetStatusRequest : BusinessChangeBatteryBaseApiRequest<EmptyApiResponse>(
    "switchPower.BosService.updateCabinetState") {
    var cabinetNo: String? = null
    var cabinetConfigGuid: String? = null
    /**
     * Nullable Int with no default, so it stays null until a caller assigns a state.
     */
    var cabinetState: Int? = null
    var dealerId: String? = null

    override fun getResponseClazz(): Class<EmptyApiResponse> {
        return EmptyApiResponse::class.java
    }
}
