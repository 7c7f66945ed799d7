/*
 * Defines a request that passes the string "switch.maint.powerbike.info" to its base request and
 * whose reply type is BikeInfoResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newbigmap.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response.BikeInfoResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class LastRideInfoRequest : BusinessChangeBatteryBaseApiRequest<BikeInfoResponse>("switch.maint.powerbike.info") {
    /**
     * All fields start null or false, and queryLastRide in NewLastRidePresenterImpl sets each of
     * them before building the command.
     */
    var bikeNo: String? = null
    var cityGuid: String? = null
    var isDetails: Boolean = false
    var isFindBike: Boolean = false
    var isLastOrderInfo: Boolean = false

    /**
     * Returns the class that matches the type argument given to the base request.
     */
    override fun getResponseClazz(): Class<BikeInfoResponse> {
        return BikeInfoResponse::class.java
    }
}
