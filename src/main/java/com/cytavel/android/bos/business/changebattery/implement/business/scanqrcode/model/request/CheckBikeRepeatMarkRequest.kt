/*
 * Builds a request to switch.maint.power.recycle.checkBikeOverride with a bike number, a city GUID
 * and a markType, with the reply decoded as CheckBikeRepeatMarkResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.response.CheckBikeRepeatMarkResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class CheckBikeRepeatMarkRequest :
        BusinessChangeBatteryBaseApiRequest<CheckBikeRepeatMarkResponse>("switch.maint.power.recycle.checkBikeOverride") {

    var bikeNo: String? = null
    var cityGuid: String? = null
    /**
     * Defaults to zero when the caller sets no mark type.
     */
    var markType: Int = 0

    override fun getResponseClazz(): Class<CheckBikeRepeatMarkResponse> = CheckBikeRepeatMarkResponse::class.java
}
