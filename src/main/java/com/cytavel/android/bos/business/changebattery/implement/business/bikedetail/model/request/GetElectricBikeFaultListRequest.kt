/*
 * Paged query for a bike's fault list, filtered by fault type, fix result and process status, and
 * answered as FaultListResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response.FaultListResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

/**
 * @className GetElectricBikeFaultListRequest
 */
class GetElectricBikeFaultListRequest : BusinessChangeBatteryBaseApiRequest<FaultListResponse>("switch.maint.bike.powerFaultList") {
    var faultType:Int? = null//故障类型

    var bikeNo: String? = null
    /**
     * fixResult and faultType are nullable so they can be left out, while processStatus is a plain
     * Int that starts at 0 and always has a value.
     */
    var fixResult: Int? = null
    var processStatus: Int = 0
    /**
     * Both paging fields start at 0, so set them before the request is used.
     */
    var pageIndex: Int = 0
    var pageSize: Int = 0


    override fun getResponseClazz(): Class<FaultListResponse> {
        return FaultListResponse::class.java
    }
}
