/*
 * Describes a paged call to maint.evBattery.inOutHistoryList with optional filters, with replies
 * parsed as BatteryRecordResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.BatteryRecordResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class BatteryRecordRequest : BusinessChangeBatteryBaseApiRequest<BatteryRecordResponse>("maint.evBattery.inOutHistoryList") {

    /**
     * pageIndex, pageSize and operationType are non-null Ints starting at 0, while the other four
     * fields are null until set.
     */
    var pageIndex = 0
    var pageSize = 0
    var depotGuid: String? = null
    var operationType = 0
    var userName: String? = null
    var batteryName: String? = null
    /**
     * Nullable Long, so it can be left unset when no date filter is wanted.
     */
    var createDate: Long? = null

    override fun getResponseClazz(): Class<BatteryRecordResponse> {
        return BatteryRecordResponse::class.java
    }
}
