/*
 * Subclasses the shared base request with its own action name and OpenBoxResponse as the reply
 * type, carrying cabinet, battery, location and bike fields.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.response.OpenBoxResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class ChangeBatteryReturn : BusinessChangeBatteryBaseApiRequest<OpenBoxResponse>("switchpower.bos.user.returnBattery") {
    /**
     * Must return the same class as the base's type argument.
     */
    override fun getResponseClazz(): Class<OpenBoxResponse> = OpenBoxResponse::class.java
    /**
     * These fields match ReOpenBox one for one; each is nullable with an empty-string default.
     */
    var switchCabinetNo: String? = ""
    var batteryNo: String? = ""
    var cityCode: String? = ""
    var adCode: String? = ""
    var operationType: String? = ""
    var bikeNo: String? = ""
    var optNo: String? = ""
}
