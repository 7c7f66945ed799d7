/*
 * Receives bike Bluetooth events: connection success, notification state, data received after
 * writes, scan errors and device-level error codes.
 */
package com.cytavel.android.bos.bicycle.business.common.ble

interface BikeBleCallback {

    /**
     * 连接车成功回调
     */
    fun onConnectSuccess()

    /**
     * 开启通知回调
     */
    fun onNotifyChanged(enabled: Boolean)

    /**
     * 写数据回调
     */
    fun onWriteSuccess(data: String?)

    /**
     * 搜索过程报错
     */
    fun onSearchError(errorCode: Int)

    /**
     * 车应用层报错
     */
    fun onBleError(errorCode: Int)
}
