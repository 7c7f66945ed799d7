/*
 * Describes a call to maint.evBattery.getMissBatteryList for a single guid, with replies parsed as
 * MopedBatteryAssertUnusualListResponse. It takes no paging fields.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.MopedBatteryAssertUnusualListResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest
import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * Jackson ignores unknown properties when reading this class rather than failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ChangeBatteryAssertUnusualListRequest: BusinessChangeBatteryBaseApiRequest<MopedBatteryAssertUnusualListResponse>("maint.evBattery.getMissBatteryList") {
    /**
     * Null until the caller sets it.
     */
    var guid: String? = null
    override fun getResponseClazz(): Class<MopedBatteryAssertUnusualListResponse> {
        return MopedBatteryAssertUnusualListResponse::class.java
    }
}
