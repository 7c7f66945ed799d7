/*
 * Builds the query for a paged battery demand list, filtered by user, city, tab, type and status,
 * and sent under the maint.evBattery.batteryDemandList name.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.model.response.BatterDemandStatusResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class BatteryDemandStatusRequest : BusinessChangeBatteryBaseApiRequest<BatterDemandStatusResponse>("maint.evBattery.batteryDemandList") {

    var userGuid: String? = null

    var cityGuid: String? = null

    var pageSize: Int = 0

    var pageIndex: Int = 0

    var tab: Int = 0

    var type = 0

    var status = 0

    /**
     * Tells the base request which class matches its response type parameter.
     */
    override fun getResponseClazz(): Class<BatterDemandStatusResponse> = BatterDemandStatusResponse::class.java
}
