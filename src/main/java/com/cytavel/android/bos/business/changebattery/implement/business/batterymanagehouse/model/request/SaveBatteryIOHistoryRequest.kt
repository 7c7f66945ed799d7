/*
 * Request model for "maint.evBattery.saveInOutHistory": it carries an operation type and a list of
 * BatteryIOBean entries, and its result type is EmptyApiResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryIOBean
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class SaveBatteryIOHistoryRequest : BusinessChangeBatteryBaseApiRequest<EmptyApiResponse>("maint.evBattery.saveInOutHistory") {
    /**
     * Defaults to 0 when the caller sets nothing.
     */
    var operationType: Int = 0

    /**
     * Nullable, so both a null and an empty list are allowed by the type.
     */
    var batteryList: List<BatteryIOBean>? = null

    override fun getResponseClazz(): Class<EmptyApiResponse> {
        return EmptyApiResponse::class.java
    }
}
