/*
 * Bluetooth lock-close request with bike, numeric position, city, lock mode and parking flags.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request

import com.cytavel.networking.http.core.ActionValue

/**
 * @Description 蓝牙锁车
 */
@ActionValue("switch.power.operation.closeLockByBluetooth")
class CloseBikeLockBleRequest {
    var bikeNo: String? = null // 车辆编号
    var lat: Double = 0.0 // 纬度
    var lng: Double = 0.0 // 经度
    var cityGuid: String? = null // 城市编号
    var openLockMode = 0 // 锁车方式
    var tempParking = false // 临时停靠 默认false
    /**
     * Unlike tempParking, sync is a nullable Boolean defaulting to true, so it can also be set to
     * null.
     */
    var sync: Boolean? = true
}
