/*
 * Request for a scanned full battery that ties a battery number to a vehicle number, city and
 * location under the sweepFullBat action, with the reply decoded as CBScanFullBatteryResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.CBScanFullBatteryResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class CBScanFullBatteryRequest : BusinessChangeBatteryBaseApiRequest<CBScanFullBatteryResponse>("switchTransport.batteryEvbikeBind.sweepFullBat") {

    var batteryNo:String = ""
    var cityGuid: String = ""
    var cityName: String = ""
    var lng: String = ""
    var lat: String = ""
    /**
     * Unlike the lost-battery report, evbikeNo here is non-null and defaults to an empty string.
     */
    var evbikeNo: String = ""

    override fun getResponseClazz(): Class<CBScanFullBatteryResponse> {
        return CBScanFullBatteryResponse::class.java
    }
}
