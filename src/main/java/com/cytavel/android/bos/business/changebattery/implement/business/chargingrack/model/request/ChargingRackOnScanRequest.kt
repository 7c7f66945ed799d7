/*
 * Upper-shelves scan body that shares its action string with the annotated fetch body but goes
 * through the generic base request; Jackson skips unknown properties, and the reply is typed by
 * the class returned below.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.response.ChargingRackOnScanResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ChargingRackOnScanRequest : BusinessChangeBatteryBaseApiRequest<ChargingRackOnScanResponse>("switchWarehouse.orderBindRelayBox.batteryUpperShelves") {
    var orderNo: String = ""
    var relayBoxNo: String? = null
    var batteryNo: String? = null
    var submit: Int = 0
    /**
     * Non-null and starting at 1 here, while the fetch body leaves type null, so this body always
     * carries a type even when the caller never sets one.
     */
    var type: Int = 1
    override fun getResponseClazz(): Class<ChargingRackOnScanResponse> {
        return ChargingRackOnScanResponse::class.java
    }
}
