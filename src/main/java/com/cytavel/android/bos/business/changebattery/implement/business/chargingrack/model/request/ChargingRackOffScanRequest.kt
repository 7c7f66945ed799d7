/*
 * Lower-shelves scan body with the same fields and action string as the annotated fetch body, but
 * sent through the generic base request, whose reply type comes from the class returned below.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.response.ChargingRackOffScanResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest
import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * Jackson skips unknown JSON properties for this class instead of failing when it reads one.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ChargingRackOffScanRequest : BusinessChangeBatteryBaseApiRequest<ChargingRackOffScanResponse>("switchWarehouse.orderBindRelayBox.batteryLowerShelves") {
    var orderNo: String = ""
    var relayBoxNo: String? = null
    var batteryNo: String? = null
    var submit: Int = 0

    override fun getResponseClazz(): Class<ChargingRackOffScanResponse> {
        return ChargingRackOffScanResponse::class.java
    }
}
