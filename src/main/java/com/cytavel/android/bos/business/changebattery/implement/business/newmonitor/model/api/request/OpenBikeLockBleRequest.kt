/*
 * Holds the body of a Bluetooth unlock request for one bike at a given position.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request

import com.cytavel.networking.http.core.ActionValue

/**
 * The action name comes from this annotation instead of a base class constructor, and no reply
 * type is declared here.
 */
@ActionValue("switch.power.operation.openLockByBluetooth")
class OpenBikeLockBleRequest {
    /**城市经纬编号*/
    var cityGuid: String? = null
    /**车牌*/
    var bikeNo: String? = null
    /**纬度BD/GG坐标*/
    var lat: Double = 0.00
    /**经度BD/GG坐标*/
    var lng: Double = 0.00
    /**开锁方式 1-蓝牙锁，2-4G锁“*/
    var openLockMode: Int = 0
    /**是否用助力模式开锁*/
    var noAssist: Boolean = false
    /**是否同步获取开关锁结果*/
    var sync: Boolean = true
}
