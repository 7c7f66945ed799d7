/*
 * Subclasses the shared base request with its own action name and OpenBoxResponse as the reply
 * type; its fields match ChangeBatteryReturn one for one.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.response.OpenBoxResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class ReOpenBox : BusinessChangeBatteryBaseApiRequest<OpenBoxResponse>("switchpower.bos.user.reOpenrGrid") {
    /**
     * The returned Class must agree with the generic argument passed to the base.
     */
    override fun getResponseClazz(): Class<OpenBoxResponse> = OpenBoxResponse::class.java
    /**
     * Each field is nullable but defaults to an empty string, so unset values read as empty rather
     * than null.
     */
    var switchCabinetNo: String? = ""
    var batteryNo: String? = ""
    var cityCode: String? = ""
    var adCode: String? = ""
    var operationType: String? = ""
    var bikeNo: String? = ""
    var optNo: String? = ""
}
