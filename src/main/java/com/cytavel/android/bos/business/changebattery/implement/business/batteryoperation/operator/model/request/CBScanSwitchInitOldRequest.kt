/*
 * Carries city and cabinet data for the jumpToPage action, passing the action string to the
 * change-battery base request constructor. The string fields start empty and type starts at -1,
 * and getResponseClazz fixes which response type the reply is read into.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.CBScanSwitchInitOldResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest
import com.tencent.matrix.trace.core.AppMethodBeat
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class CBScanSwitchInitOldRequest : BusinessChangeBatteryBaseApiRequest<CBScanSwitchInitOldResponse>("switchTransport.batteryEvbikeBind.jumpToPage") {
    /**
     * 城市id
     */
    var cityGuid = ""
        set(value) {
            // The Matrix trace entry and exit calls share one id and must stay paired around the
            // assignment.
            AppMethodBeat.i(111055)
            field = value
            AppMethodBeat.o(111055)
        }
    /**
     * 城市名称
     */
    var cityName = ""
        set(value) {
            AppMethodBeat.i(111056)
            field = value
            AppMethodBeat.o(111056)
        }

    /**
     * 跳转类型
     */
    var type: Int = -1

    /**
     * 换电柜编号
     */
    var evbikeNo: String = ""
        set(value) {
            AppMethodBeat.i(111057)
            field = value
            AppMethodBeat.o(111057)
        }

    //    强制指定
    override fun getResponseClazz(): Class<CBScanSwitchInitOldResponse> {
        // The returned class decides what type the reply is deserialized into, so it must match
        // the generic argument of the base request.
        return CBScanSwitchInitOldResponse::class.java
    }
}
