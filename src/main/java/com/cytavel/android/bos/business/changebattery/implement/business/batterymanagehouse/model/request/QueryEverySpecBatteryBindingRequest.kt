/*
 * Request model for "maint.batteryDeliveryBinding.amount": it carries delivery identifiers and
 * types its result as QueryEverySpecBatteryBindingResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.QueryEverySpecBatteryBindingResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class QueryEverySpecBatteryBindingRequest : BusinessChangeBatteryBaseApiRequest<QueryEverySpecBatteryBindingResponse>("maint.batteryDeliveryBinding.amount") {
    /**
     * The three delivery fields are all nullable and independent; this class checks none of them
     * and sets no rule between them.
     */
    var deliveryGuid: String? = null
    var deliveryNo: String? = null
    var deliveryCode: Int? = null

    /**
     * Returns the runtime class matching the generic argument.
     */
    override fun getResponseClazz(): Class<QueryEverySpecBatteryBindingResponse> {
        return QueryEverySpecBatteryBindingResponse::class.java
    }
}
