/*
 * Builds a request to switch.power.operation.closeLock with the bike, city, location, address,
 * lock mode and parking flag, decoded as CloseElectronicBikeLockResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.response.CloseElectronicBikeLockResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

/**
 * 关闭电子车锁
 */
class CloseElectronicBikeLockRequest : BusinessChangeBatteryBaseApiRequest<CloseElectronicBikeLockResponse>("switch.power.operation.closeLock") {

    var bikeNo: String? = null
    var cityGuid: String? = null
    /**
     * Coordinates default to 0.0 when no location is set.
     */
    var lat: Double = 0.0
    var lng: Double = 0.0
    var address: String? = null
    /**
     * 关锁方式
     */
    var openLockMode: Int = 0
    /**
     * Defaults to false, while sync below defaults to true, so a request left at its defaults asks
     * for a synchronous call.
     */
    var tempParking: Boolean = false
    //是否同步调用
    var sync: Boolean = true

    override fun getResponseClazz(): Class<CloseElectronicBikeLockResponse> = CloseElectronicBikeLockResponse::class.java
}
