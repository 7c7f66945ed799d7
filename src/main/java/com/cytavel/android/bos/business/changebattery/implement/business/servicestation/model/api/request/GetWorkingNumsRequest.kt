/*
 * Builds the request for the maint.evBosData.workingNums method, carrying a guid and a date
 * string, both null by default. getResponseClazz returns WorkingNumsResponse, matching the
 * declared generic type argument.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.servicestation.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.servicestation.model.api.response.WorkingNumsResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class GetWorkingNumsRequest :
    BusinessChangeBatteryBaseApiRequest<WorkingNumsResponse>("maint.evBosData.workingNums") {
    var guid: String? = null
    var dateStr: String? = null
    override fun getResponseClazz() = WorkingNumsResponse::class.java
}
