/*
 * Builds the request for the maint.power.getEvParkRecordList method for one parking guid.
 * getResponseClazz returns the same response class given as the type argument, and both must stay
 * aligned for parsing.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.servicestation.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.servicestation.model.api.response.GetEvParkRecordListResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class GetEvParkRecordListRequest :
    BusinessChangeBatteryBaseApiRequest<GetEvParkRecordListResponse>("maint.power.getEvParkRecordList") {

    var parkingGuid: String? = null
    override fun getResponseClazz() = GetEvParkRecordListResponse::class.java
}
