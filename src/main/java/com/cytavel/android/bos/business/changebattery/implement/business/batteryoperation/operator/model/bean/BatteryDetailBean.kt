/*
 * Mutable holder for one battery's record, with companyNo, helloNo, bindStatus and batteryNo
 * defaulting to empty or 0, so the no-arg constructor gives a complete object.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import com.tencent.matrix.trace.core.AppMethodBeat

@Empty
class BatteryDetailBean() {

    var companyNo: String = ""
        set(value) {
            AppMethodBeat.i(82624)
            field = value
            AppMethodBeat.o(82624)
        }

    var helloNo: String = ""
        set(value) {
            AppMethodBeat.i(82625)
            field = value
            AppMethodBeat.o(82625)
        }

    /**
     * Unlike the string fields, this one is assigned without a traced setter.
     */
    var bindStatus = 0

    /**
     * 电池编号
     */
    var batteryNo: String = ""
        set(value) {
            AppMethodBeat.i(82626)
            field = value
            AppMethodBeat.o(82626)
        }

    /**
     * Assigns through the setters, so each string setter's AppMethodBeat pair runs nested inside
     * this constructor's 82627 pair.
     */
    constructor(companyNo: String, helloNo: String, bindStatus: Int, batteryNo: String) : this() {
        AppMethodBeat.i(82627)
        this.companyNo = companyNo
        this.helloNo = helloNo
        this.bindStatus = bindStatus
        this.batteryNo = batteryNo
        AppMethodBeat.o(82627)
    }
}
