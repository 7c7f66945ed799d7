/*
 * Builds the request for the maint.bike.changeServiceFollowStatus method with the station id,
 * follow flag, remark and city guid. getResponseClazz returns EmptyApiResponse, which matches the
 * generic type argument, so the two must change together.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.servicestation.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class ChangeElectricBikeServiceStationCollectionStatusRequest :
    BusinessChangeBatteryBaseApiRequest<EmptyApiResponse>("maint.bike.changeServiceFollowStatus") {

    var serviceId: String? = null

    var isFollow = false

    var reMark: String? = null

    var cityGuid: String? = null
    override fun getResponseClazz() = EmptyApiResponse::class.java
}
