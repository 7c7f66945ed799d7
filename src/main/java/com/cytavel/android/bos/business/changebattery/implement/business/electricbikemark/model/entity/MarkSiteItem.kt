/*
 * Mutable list entry for one site; its text fields default to empty strings rather than null, and
 * a selected flag can be toggled on it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity

class MarkSiteItem {

    var serviceId: String? = ""

    /**
     * Rebuilt from lat and lng on every read, for example lat 30.5 and lng 120.1 give
     * "30.5_120.1"; two items at the same point share an id.
     */
    val id: String
        get() = lat.toString() + "_" + lng.toString()

    /** 服务站guid **/
    var guid: String? = ""

    /** 点位类型 **/
    var pointType: Int = 0

    var serviceName: String? = ""

    var lng: Double = 0.toDouble()

    var lat: Double = 0.toDouble()

    /** 标注单车数 **/
    var pendingNum: Long = 0

    var createDate: String? = ""

    var address: String? = ""

    var selected: Boolean = false

}
