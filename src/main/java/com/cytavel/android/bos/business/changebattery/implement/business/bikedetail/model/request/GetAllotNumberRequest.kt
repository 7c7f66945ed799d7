/*
 * Sends a caller and callee phone number pair and gets back a GetAllotNumberResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response.GetAllotNumberResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

/**
 * @ClassName GetAllotNumberRequest
 */
class GetAllotNumberRequest : BusinessChangeBatteryBaseApiRequest<GetAllotNumberResponse>("switch.callCenter.dataMarking.allotNumber") {
    var calleeNum: String? = null//被叫号码
    var callerNum: String? = null//主叫号码
    /**
     * Returns the runtime Class for the erased type parameter, and it has to match
     * GetAllotNumberResponse given to the base class.
     */
    override fun getResponseClazz(): Class<GetAllotNumberResponse> {
        return GetAllotNumberResponse::class.java
    }
}
