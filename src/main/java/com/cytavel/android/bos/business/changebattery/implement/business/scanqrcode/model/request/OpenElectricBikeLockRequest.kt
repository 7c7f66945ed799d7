/*
 * Request bound to switch.power.operation.openLock with EmptyApiResponse as its response type. It
 * adds assist, sync and mode fields to the callback request fields, and still keeps coordinates as
 * nullable strings.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class OpenElectricBikeLockRequest : BusinessChangeBatteryBaseApiRequest<EmptyApiResponse>("switch.power.operation.openLock") {

    var cityGuid: String? = null

    /**
     * 地址
     */
    var address: String? = null

    /**
     * 经度
     */
    var lng: String? = null

    /**
     * 纬度
     */
    var lat: String? = null

    /**
     * 车辆编号
     */
    var bikeNo: String? = null

    /**
     * 关闭助力
     */
    var noAssist = false

    var sync:Boolean? = true

    /**
     * Defaults to 0 when the caller sets no mode, the same as in the Bluetooth lock requests.
     */
    var openLockMode:Int = 0
    override fun getResponseClazz(): Class<EmptyApiResponse> {
        return EmptyApiResponse::class.java
    }
}
