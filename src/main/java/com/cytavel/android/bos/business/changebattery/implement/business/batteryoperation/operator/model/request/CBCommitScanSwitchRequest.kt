/*
 * Request that commits a scan-based battery switch for one vehicle and one battery through the
 * batterySwitch action named in the base-class constructor, decoding the reply as
 * CBCommitScanSwitchReponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.CBCommitScanSwitchReponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest
import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * 扫码提交换电
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CBCommitScanSwitchRequest : BusinessChangeBatteryBaseApiRequest<CBCommitScanSwitchReponse>(
    "switchTransport.batteryEvbikeBind.batterySwitch"){

    var cityGuid: String = ""
    var cityName: String = ""
    var evbikeNo: String = ""
    var batteryNo: String = ""
    var lng: String = ""
    var lat: String = ""
    /**
     * Defaults to -1, and nothing here restricts which Int a caller may assign.
     */
    var report:Int = -1

    override fun getResponseClazz(): Class<CBCommitScanSwitchReponse> {
        return CBCommitScanSwitchReponse::class.java
    }
}
