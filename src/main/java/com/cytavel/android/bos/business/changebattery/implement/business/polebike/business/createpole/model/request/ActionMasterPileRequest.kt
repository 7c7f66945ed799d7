/*
 * A request typed to EmptyApiResponse that sends a pile number and an integer action type under
 * the fixed method name given to the base constructor.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class ActionMasterPileRequest : BusinessChangeBatteryBaseApiRequest<EmptyApiResponse>("switch.maint.evBosPile.actionMasterPile") {

    var pileNo: String? = null
    /**
     * If it is never assigned, actype is sent as 0.
     */
    var actype: Int = 0

    override fun getResponseClazz(): Class<EmptyApiResponse> {
        return EmptyApiResponse::class.java
    }

}
