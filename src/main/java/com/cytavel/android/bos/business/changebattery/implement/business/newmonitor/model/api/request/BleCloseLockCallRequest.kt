/*
 * Bluetooth lock-close callback payload: bike number, coordinates, city and address, all nullable
 * Strings.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request

import com.cytavel.networking.http.core.ActionValue

/**
 * @Description 蓝牙锁车
 */
@ActionValue("switch.power.operation.closeLockByBluetoothCallBack")
class BleCloseLockCallRequest {
    var bikeNo: String? = null // 车辆编号
    /**
     * Coordinates are Strings here, while CloseBikeLockBleRequest sends them as Doubles.
     */
    var lat: String? = null // 纬度
    var lng: String? = null // 经度
    var cityGuid: String? = null // 城市编号
    var address: String? = null // 详细地址
}
