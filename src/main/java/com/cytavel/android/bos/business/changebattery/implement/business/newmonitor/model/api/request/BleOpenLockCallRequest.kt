/*
 * Bluetooth unlock callback payload: bike number, coordinates, city and address, all nullable
 * Strings.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request

import com.cytavel.networking.http.core.ActionValue

/**
 * @Description 蓝牙解锁
 */
@ActionValue("switch.power.operation.openLockByBluetoothCallBack")
class BleOpenLockCallRequest {
    var bikeNo: String? = null // 车辆编号
    /**
     * Coordinates are Strings here, so callers format the numbers before setting them.
     */
    var lat: String? = null // 纬度
    var lng: String? = null // 经度
    var cityGuid: String? = null // 城市编号
    var address: String? = null // 详细地址
}
