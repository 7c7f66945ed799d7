/*
 * Builds a request to switch.maint.power.mark.eliminateZeroVoltage that carries only a bike
 * number, with the reply decoded as EliminateZeroVoltageResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.response.EliminateZeroVoltageResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class EliminateZeroVoltageRequest :
        BusinessChangeBatteryBaseApiRequest<EliminateZeroVoltageResponse>("switch.maint.power.mark.eliminateZeroVoltage") {

    /**
     * Null unless assigned before the request is sent.
     */
    var bikeNo: String? = null

    /**
     * Fixes the class the base request decodes the reply into.
     */
    override fun getResponseClazz(): Class<EliminateZeroVoltageResponse> = EliminateZeroVoltageResponse::class.java
}
