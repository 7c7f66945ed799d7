/*
 * Asks "easybike.dictionary.getCity" for cities filtered by provinceGuid and expects a
 * GetCityResponse. getResponseClazz returns that response's Class.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.GetCityResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class GetCityResquest : BusinessChangeBatteryBaseApiRequest<GetCityResponse>("easybike.dictionary.getCity") {
    /**
     * This is the only request field and starts null.
     */
    var provinceGuid: String? = null
    override fun getResponseClazz(): Class<GetCityResponse> = GetCityResponse::class.java
}
