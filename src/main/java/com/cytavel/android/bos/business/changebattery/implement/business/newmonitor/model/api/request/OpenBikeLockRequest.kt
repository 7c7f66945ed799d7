/*
 * Holds the body of an unlock request sent under the openLock action. Unlike the Bluetooth
 * request, lat and lng are strings, sync may be null, and an address field is added.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switch.power.operation.openLock")
class OpenBikeLockRequest {
    /**城市经纬编号*/
    var cityGuid: String? = null
    /**车牌*/
    var bikeNo: String? = null
    /**纬度BD/GG坐标*/
    var lat: String? = null
    /**经度BD/GG坐标*/
    var lng: String? = null
    /**开锁方式 1-蓝牙锁，2-4G锁“*/
    var openLockMode: Int = 0
    /**是否用助力模式开锁*/
    var noAssist: Boolean = false
    /**操作地址*/
    var address: String? = null
    /**是否同步获取开关锁结果*/
    var sync: Boolean? = true
}
