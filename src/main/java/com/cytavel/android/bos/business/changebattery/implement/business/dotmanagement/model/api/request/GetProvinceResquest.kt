/*
 * Declares no fields of its own. It consists only of the string "easybike.dictionary.getProvince"
 * given to the base request and the GetProvinceResponse class it returns, so there is nothing here
 * to fill in before use.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.GetProvinceResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class GetProvinceResquest : BusinessChangeBatteryBaseApiRequest<GetProvinceResponse>("easybike.dictionary.getProvince") {
    override fun getResponseClazz(): Class<GetProvinceResponse> {
        return GetProvinceResponse::class.java
    }
}
