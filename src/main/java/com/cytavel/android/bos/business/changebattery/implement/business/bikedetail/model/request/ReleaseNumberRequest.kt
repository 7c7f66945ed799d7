/*
 * Request sending a single bind id under the release number action; the reply has no payload, so
 * EmptyApiResponse is the response type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class ReleaseNumberRequest : BusinessChangeBatteryBaseApiRequest<EmptyApiResponse>("switch.callCenter.dataMarking.releaseNumber") {
    /**
     * Nullable and null by default, so it stays null until the caller assigns it.
     */
    var bindId: String? = null
    override fun getResponseClazz(): Class<EmptyApiResponse> = EmptyApiResponse::class.java
}
