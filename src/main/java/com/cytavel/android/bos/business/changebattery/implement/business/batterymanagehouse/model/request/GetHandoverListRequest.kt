/*
 * Request model for the "maint.evBattery.handoverList" call, whose fields carry filter and paging
 * values, with GetHandoverListResponse as its result type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.GetHandoverListResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class GetHandoverListRequest : BusinessChangeBatteryBaseApiRequest<GetHandoverListResponse>("maint.evBattery.handoverList") {
    var depotGuid: String? = null
    var createDate: Long? = null
    /**
     * These three Int fields default to 0 rather than null, so each holds a number even when a
     * caller sets none.
     */
    var handoverType: Int = 0
    var pageIndex: Int = 0
    var pageSize: Int = 0
    /**
     * Nullable, like depotGuid and createDate.
     */
    var driverName: String? = null

    override fun getResponseClazz(): Class<GetHandoverListResponse> {
        return GetHandoverListResponse::class.java
    }
}
