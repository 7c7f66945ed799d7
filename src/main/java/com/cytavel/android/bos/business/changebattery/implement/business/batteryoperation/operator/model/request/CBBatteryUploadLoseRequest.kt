/*
 * Request that reports a battery as lost for a vehicle, sent under the reportEvbikeBatteryLose
 * action name given to the base class, with the reply typed as CBBatteryUploadLoseResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.CBBatteryUploadLoseResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest
import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * 上报电池丢失
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CBBatteryUploadLoseRequest : BusinessChangeBatteryBaseApiRequest<CBBatteryUploadLoseResponse>(
    "switchTransport.batteryEvbikeBind.reportEvbikeBatteryLose") {

    var cityGuid: String = ""
    var cityName: String = ""
    var evbikeNo: String? = ""
    /**
     * evbikeNo is the only nullable field here; it starts as an empty string, so it is null only
     * if a caller assigns null.
     */
    var lng: String = ""
    /**
     * Coordinates are held as strings, so no numeric format or range is checked here.
     */
    var lat: String = ""

    override fun getResponseClazz(): Class<CBBatteryUploadLoseResponse> {
        return CBBatteryUploadLoseResponse::class.java
    }
}
