/*
 * Unlike the @ActionValue-tagged classes, this request extends
 * BusinessChangeBatteryBaseApiRequest, passing its action name to the constructor and pairing it
 * with EmptyApiResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

public  class UbtUploadRequest :BusinessChangeBatteryBaseApiRequest<EmptyApiResponse>("switchbos.BatteryChange.unlockMetric"){

    var bikeNo: String? = null
    var cityGuid: String? = null


    /**
     * Returns the class matching the base type argument, so both name EmptyApiResponse.
     */
    override fun getResponseClazz(): Class<EmptyApiResponse> {
        return EmptyApiResponse::class.java
    }

}
