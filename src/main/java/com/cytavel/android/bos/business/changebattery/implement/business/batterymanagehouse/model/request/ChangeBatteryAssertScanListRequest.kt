/*
 * Describes a paged call to maint.evBattery.getScandBatteryList for one guid, with replies parsed
 * as MopedBatteryAssertScanListResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.MopedBatteryAssertScanListResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ChangeBatteryAssertScanListRequest : BusinessChangeBatteryBaseApiRequest<MopedBatteryAssertScanListResponse>("maint.evBattery.getScandBatteryList") {

    var guid: String? = null
    /**
     * Unlike the Int paging fields of the other list requests here, pageIndex and pageSize are
     * nullable Strings, so callers must pass numbers as text.
     */
    var pageIndex: String? = null
    var pageSize: String? = null

    override fun getResponseClazz(): Class<MopedBatteryAssertScanListResponse> {
        return MopedBatteryAssertScanListResponse::class.java
    }

}
