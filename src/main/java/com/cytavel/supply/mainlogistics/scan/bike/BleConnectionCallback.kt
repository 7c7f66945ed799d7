package com.cytavel.supply.mainlogistics.scan.bike

/**
 * 蓝牙状态回调
 */
interface BleConnectionCallback {

    /**
     * 搜索失败
     */
    fun onSearchFailed(status: Int)

    /**
     * 蓝牙连接成功
     */
    fun onConnected()

    /**
     * 发送命令成功
     */
    fun onWriteSuccess(response: String?)

    /**
     * 蓝牙状态改变
     */
    fun onStatusChanged(status: Int)

    /**
     * 蓝牙数据通知状态改变
     */
    fun onNotifyChanged(state: Boolean)
}
