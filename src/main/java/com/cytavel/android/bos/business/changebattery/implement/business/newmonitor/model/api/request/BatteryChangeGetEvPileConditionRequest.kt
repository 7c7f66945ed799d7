/*
 * Request with no body fields that names the EV query-condition action and declares
 * PoleBikeFilterResponse as its reply type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.response.PoleBikeFilterResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class BatteryChangeGetEvPileConditionRequest : BusinessChangeBatteryBaseApiRequest<PoleBikeFilterResponse>("switch.maint.evBosData.getEvQueryCondition")
{
    /**
     * Must return the same class as the base class type argument, so both need changing together
     * if the reply type changes.
     */
    override fun getResponseClazz(): Class<PoleBikeFilterResponse>
    {
        return PoleBikeFilterResponse::class.java
    }
}
