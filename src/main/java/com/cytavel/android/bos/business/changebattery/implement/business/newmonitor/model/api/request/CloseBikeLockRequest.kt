package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request

import com.cytavel.networking.http.core.ActionValue

/**
 * @Description 锁车
 */
@ActionValue("switch.power.operation.closeLock")
class CloseBikeLockRequest {
    var bikeNo: String? = null // 车辆编号
    var lat: Double = 0.0 // 纬度
    var lng: Double = 0.0 // 经度
    var cityGuid: String? = null // 城市编号
    /**
     * Only this request carries address; otherwise its fields match CloseBikeLockBleRequest.
     */
    var address: String? = null // 详细地址
    var openLockMode = 0 // 锁车方式
    var tempParking = false // 临时停靠 默认false
    var sync = true // 同步 默认true
}
