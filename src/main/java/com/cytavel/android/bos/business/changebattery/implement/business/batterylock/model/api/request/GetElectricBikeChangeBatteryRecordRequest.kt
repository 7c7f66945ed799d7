/*
 * Paged request for a user's battery-change records within a time range. The reply is decoded into
 * GetElectricBikeChangeBatteryRecordResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.response.GetElectricBikeChangeBatteryRecordResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class GetElectricBikeChangeBatteryRecordRequest : BusinessChangeBatteryBaseApiRequest<GetElectricBikeChangeBatteryRecordResponse>("switch.power.evBosData.getBatteryRecordV2") {

    var userGuid: String? = null

    /**
     * The start and end times are nullable Longs and stay null until they are set.
     */
    var startTime: Long? = null

    var endTime: Long? = null

    /**
     * The page index and page size both default to 0 when they are not set.
     */
    var pageIndex: Int = 0

    var pageSize: Int = 0

    override fun getResponseClazz() = GetElectricBikeChangeBatteryRecordResponse::class.java

}
