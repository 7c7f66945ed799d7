/*
 * Unbind-battery request that passes its action string to the typed base request instead of using
 * an annotation.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.response.UnBindBatteryResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class UnBindBatteryRequest :
        BusinessChangeBatteryBaseApiRequest<UnBindBatteryResponse>("switchpower.bos.support.unbind.battery") {
    /**
     * Gives the base request the class to use for the typed response.
     */
    override fun getResponseClazz(): Class<UnBindBatteryResponse> = UnBindBatteryResponse::class.java

    var guid : String? = null
}
