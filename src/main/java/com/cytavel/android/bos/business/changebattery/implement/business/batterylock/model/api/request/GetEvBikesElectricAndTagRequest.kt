/*
 * Asks for a bike's electricity and tags through the base request class, using the same action as
 * GetEleBikeElectricAndTagRequest. The reply is decoded into GetEvBikesElectricAndTagResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.response.GetEvBikesElectricAndTagResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class GetEvBikesElectricAndTagRequest : BusinessChangeBatteryBaseApiRequest<GetEvBikesElectricAndTagResponse>("switch.maint.evBosData.getEvBikesElectricAndTag") {
    /**
     * The bike number starts as null until a caller sets it.
     */
    var evBikeNo: String? = null

    override fun getResponseClazz() = GetEvBikesElectricAndTagResponse::class.java
}
