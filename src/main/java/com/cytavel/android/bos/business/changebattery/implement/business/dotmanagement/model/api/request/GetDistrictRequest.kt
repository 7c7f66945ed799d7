/*
 * Requests the districts of one city through "easybike.dictionary.getCountyListModel", typed to a
 * GetDistrictResponse. Its cityGuid field shares its name with the cityGuid fields in
 * CreateNetInfoRequest and CreateOperationInfoRequest.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.GetDistrictResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class GetDistrictRequest : BusinessChangeBatteryBaseApiRequest<GetDistrictResponse>("easybike.dictionary.getCountyListModel") {
    var cityGuid: String? = null
    /**
     * Returns GetDistrictResponse's Class to match the base type argument.
     */
    override fun getResponseClazz(): Class<GetDistrictResponse> = GetDistrictResponse::class.java
}
