/*
 * Mutable holder for one relay box's binding: its number, title, count of bound batteries, bind
 * date and the nullable list of BatteryDetailBean entries.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import com.tencent.matrix.trace.core.AppMethodBeat

@Empty
class RelayBoxDetailBean() {

    /**
     * 继电器盒编号
     */
    var relayBoxNo: String = ""
        set(value) {
            // Each string setter wraps the store in an AppMethodBeat enter/exit pair with its own
            // id; amount and batteryDTOList have plain setters.
            AppMethodBeat.i(82787)
            field = value
            AppMethodBeat.o(82787)
        }

    /**
     * 标题
     */
    var title: String = ""
        set(value) {
            AppMethodBeat.i(82788)
            field = value
            AppMethodBeat.o(82788)
        }

    /**
     * 绑定电池数量
     */
    var amount = 0

    /**
     * 绑定时间
     */
    var bindDate: String = ""
        set(value) {
            AppMethodBeat.i(82789)
            field = value
            AppMethodBeat.o(82789)
        }

    /**
     * 具体的电池数据
     */
    var batteryDTOList: List<BatteryDetailBean>? = null

    /**
     * Sets fields through the setters, so the traced pairs for relayBoxNo, title and bindDate fire
     * inside this constructor's pair; amount is stored as given and is not derived from
     * batteryDTOList.
     */
    constructor(relayBoxNo: String, title: String, amount: Int, bindDate: String,
                batteryDTOList: List<BatteryDetailBean>?) : this() {
        AppMethodBeat.i(82790)
        this.relayBoxNo = relayBoxNo
        this.title = title
        this.amount = amount
        this.bindDate = bindDate
        this.batteryDTOList = batteryDTOList
        AppMethodBeat.o(82790)
    }
}
