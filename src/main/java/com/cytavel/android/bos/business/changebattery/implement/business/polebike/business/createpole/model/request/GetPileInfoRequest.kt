/*
 * A request carrying only a pile number under the fixed method name passed to the base class,
 * typed to GetPileInfoResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.model.response.GetPileInfoResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class GetPileInfoRequest : BusinessChangeBatteryBaseApiRequest<GetPileInfoResponse>("switch.maint.evBosPile.getPileInfos") {

    var pileNo: String? = null


    /**
     * Returns the same class as the generic type argument, so the two response types stay in
     * agreement.
     */
    override fun getResponseClazz(): Class<GetPileInfoResponse> {
        return GetPileInfoResponse::class.java
    }
}
