/*
 * Request for the "maint.operation.replaceCampusBikeLock" operation. It carries the new bike
 * number and campus service, the old ones, the city and the coordinates, and expects an
 * EmptyApiResponse. The coordinates default to 0.0.
 */
package com.cytavel.android.bos.bicycle.business.depositorymaintain.model.api.request

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse

class ChangeLockSchoolRequest : BaseApiRequest<EmptyApiResponse>("maint.operation.replaceCampusBikeLock"){
    var bikeNo: String? = null
    var campusServiceId: String? = null
    var campusServiceName: String? = null
    var cityGuid: String? = null
    var cityName: String? = null
    var fromType: Int = 0
    var lat: Double = 0.toDouble()
    var lng: Double = 0.toDouble()
    var oldBikeNo: String? = null
    var oldCampusServiceId: String? = null
    var oldCampusServiceName: String? = null

    override fun getResponseClazz(): Class<EmptyApiResponse> {
        return EmptyApiResponse::class.java
    }

}
