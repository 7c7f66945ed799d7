/*
 * Holds the same four fields as CBScanSwitchInitOldRequest, but as a standalone class. Its action
 * name comes from the ActionValue annotation rather than a base request, and it names no response
 * class itself.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request

import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat
import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * The action string matches the one in CBScanSwitchInitOldRequest, and the Jackson annotation
 * below lets unknown JSON properties be skipped.
 */
@ActionValue("switchTransport.batteryEvbikeBind.jumpToPage")
@JsonIgnoreProperties(ignoreUnknown = true)
class CBScanSwitchInitRequest {
    /**
     * 城市id
     */
    var cityGuid = ""
        set(value) {
            AppMethodBeat.i(111058)
            field = value
            AppMethodBeat.o(111058)
        }
    /**
     * 城市名称
     */
    var cityName = ""
        set(value) {
            AppMethodBeat.i(111059)
            field = value
            AppMethodBeat.o(111059)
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
            AppMethodBeat.i(111060)
            field = value
            AppMethodBeat.o(111060)
        }
}
