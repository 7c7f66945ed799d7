/*
 * Request for the operate-city list call, passing a fixed method string to the shared base request
 * along with an optional guid.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.city.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.city.model.api.response.GetOperateCityListResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class GetOperateCityListServiceRequest :
    BusinessChangeBatteryBaseApiRequest<GetOperateCityListResponse>("maint.dictionary.getOperateCityListService") {

    var guid: String? = null
    /**
     * Returns the class object of GetOperateCityListResponse, which matches the type argument
     * given to the base request.
     */
    override fun getResponseClazz(): Class<GetOperateCityListResponse> {
        return GetOperateCityListResponse::class.java
    }
}
