/*
 * Subclasses the shared base request, passing its action name to the base constructor and typing
 * the reply as OpenBoxResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.response.OpenBoxResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class ChangeBatteryGet : BusinessChangeBatteryBaseApiRequest<OpenBoxResponse>("switchpower.bos.user.receiveBattery") {
    /**
     * Returns the Class matching the base's type argument; the two must agree.
     */
    override fun getResponseClazz(): Class<OpenBoxResponse> = OpenBoxResponse::class.java
    /**
     * Every field is nullable but starts as an empty string, so an unset field reads as empty
     * rather than null.
     */
    var optNo:String? = ""
    var bikeNo:String? = ""
    var bikeKey:String? = ""
    var cityCode:String? = ""
    var adCode:String? = ""
    var switchCabinetNo:String? = ""
    var source:String? = ""
}
