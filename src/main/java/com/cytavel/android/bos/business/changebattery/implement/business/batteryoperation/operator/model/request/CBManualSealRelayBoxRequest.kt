/*
 * Request that manually seals a relay box through the manualPackage action, identified only by a
 * battery number and the city; getResponseClazz gives the base class CBManualSealRelayBoxResponse
 * as the reply type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.CBManualSealRelayBoxResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class CBManualSealRelayBoxRequest : BusinessChangeBatteryBaseApiRequest<CBManualSealRelayBoxResponse>("switchTransport.batteryEvbikeBind.manualPackage") {

    /**
     * All three fields default to empty strings, so an unset value is empty rather than null.
     */
    var batteryNo: String = ""
    var cityGuid: String = ""
    var cityName: String = ""

    override fun getResponseClazz(): Class<CBManualSealRelayBoxResponse> {
        return CBManualSealRelayBoxResponse::class.java
    }
}
