/*
 * Describes a paged call to maint.batteryDeliveryBinding.list, with replies parsed as
 * BatteryListResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.BatteryListResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest
import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * Jackson ignores unknown properties when reading this class rather than throwing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class BatteryListRequest : BusinessChangeBatteryBaseApiRequest<BatteryListResponse>("maint.batteryDeliveryBinding.list") {

    /**
     * All four Int fields default to 0 and can't be null, and only deliveryNo can be null.
     */
    var pageIndex = 0
    var pageSize = 0
    var deliveryCode = 0
    var deliveryStatus = 0
    var deliveryNo: String? = null


    override fun getResponseClazz(): Class<BatteryListResponse> {
        return BatteryListResponse::class.java
    }
}
