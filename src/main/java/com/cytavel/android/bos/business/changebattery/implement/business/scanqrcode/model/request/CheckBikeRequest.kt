/*
 * Builds a request to the maint.evbike.biz method that carries only a bike number, with the reply
 * decoded as CheckBikeResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.response.CheckBikeResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class CheckBikeRequest :
    BusinessChangeBatteryBaseApiRequest<CheckBikeResponse>("maint.evbike.biz") {

    /**
     * Null unless the caller assigns it before sending.
     */
    var bikeNo: String? = null

    override fun getResponseClazz(): Class<CheckBikeResponse> = CheckBikeResponse::class.java
}
