/*
 * Describes the request for the "maint.evBattery.arrive" action. The base class takes the action
 * name, and the reply is read as an EmptyApiResponse, so the call carries only a guid.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

public class PullEleArriveRequest : BusinessChangeBatteryBaseApiRequest<EmptyApiResponse>("maint.evBattery.arrive") {

    /**
     * Null by default; the caller must set it before sending.
     */
    var guid: String? = null

    /**
     * Gives the base request the reply class, which must match the generic type argument.
     */
    public override fun getResponseClazz(): Class<EmptyApiResponse> {
        return EmptyApiResponse::class.java
    }
}
