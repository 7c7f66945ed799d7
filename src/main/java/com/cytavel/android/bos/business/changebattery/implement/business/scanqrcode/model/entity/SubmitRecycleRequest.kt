/*
 * Builds the recycle submission request sent to the maint.power.recycle.submitRecycle method, with
 * the reply parsed as SubmitRecycleResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.entity

import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.response.SubmitRecycleResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class SubmitRecycleRequest :
        BusinessChangeBatteryBaseApiRequest<SubmitRecycleResponse>("maint.power.recycle.submitRecycle") {

    var bikeNo: String? = null

    var markType: Int = 0

    /**
     * Coordinates default to 0.0 when no location is set.
     */
    var lng: Double = 0.0

    var lat: Double = 0.0

    var address: String? = null

    /**
     * Tells the base request which class to decode the response into.
     */
    override fun getResponseClazz(): Class<SubmitRecycleResponse> = SubmitRecycleResponse::class.java
}
