/*
 * Looks up a bike's Bluetooth gateway by bike number and reports progress to an optional listener.
 * connect starts a timed search. Once the search callback finds the device, it stops scanning,
 * connects through the operator and registers this object for status messages. Status codes 1, 2
 * and 3 become the connected, notify-state and write-success callbacks, and search status codes
 * become onSearchFailed.
 */
package com.cytavel.supply.mainlogistics.scan.bike

import android.bluetooth.BluetoothDevice
import android.content.Context

import com.cytavel.android.component.common.log.Logger
import com.syvoro.blelibrary.BleLockSearcher
import com.syvoro.blelibrary.ScanCallback
import com.syvoro.blelibrary.StatusCallback
import com.syvoro.blelibrary.packet.CrcBlock
import com.syvoro.blelibrary.uuid.BleUuids

import java.util.UUID

class BikeBleConnector(private val context: Context,
                       private val connectTimout: Long,
                       private val searchTimeOut: Long) : StatusCallback {

    companion object {
        /**
         * Service UUID used only while notifications are enabled; disabling switches back to
         * BleUuids.SERVICE_UUID.
         */
        private val SERVICE_UUID: UUID = UUID.fromString("0000fee9-0000-1000-8000-00805f9b34fb")
    }

    private val lockSearcher by lazy {
        BleLockSearcher()
    }

    private val bleOperator by lazy {
        BleOperator()
    }

    private val searchCallback by lazy {
        SearchCallback()
    }

    var listener: BleConnectionCallback? = null
    /**
     * Last value passed to setNotifyEnabled, reported to the listener on status message 2; true
     * until changed.
     */
    private var notifyEnabled = true

    private fun notifyWriteSuccess(response: String?) {
        Logger.logInfo("--------- onWriteSuccess:  --------")
        listener?.onWriteSuccess(response)
    }

    private fun notifyNotifyState() {
        Logger.logInfo("--------- onWriteSuccess:  --------")
        listener?.onNotifyChanged(notifyEnabled)
    }

    private fun notifyConnectSuccess() {
        listener?.onConnected()
        Logger.logInfo("--------- onConnectSuccess:  --------")
    }

    override fun setStatus(status: Int) {
        listener?.onStatusChanged(status)
    }

    /**
     * Status codes other than 1, 2 and 3 are ignored here; raw status integers reach the listener
     * through setStatus instead.
     */
    override fun onStatusMessage(status: Int, message: String?) {
        when(status) {
            1 -> notifyConnectSuccess()
            2 -> notifyNotifyState()
            3 -> notifyWriteSuccess(message)
        }
    }

    /**
     * 连接车辆网关
     */
    fun connect(bikeNo: String) {
        lockSearcher.searchWithTimeout(bikeNo, searchTimeOut, searchCallback)
    }

    /**
     * 开启或者关闭蓝牙数据通知
     */
    fun setNotifyEnabled(enabled: Boolean) {
        notifyEnabled = enabled
        // Enabling sets the custom UUID before turning notify and local protocol on; disabling
        // turns both off before restoring the default UUID.
        if (enabled) {
            bleOperator.setServiceUuid(SERVICE_UUID)
            bleOperator.setNotifyEnabled(true)
            bleOperator.setUseLocalProtocol(true)
            return
        }
        bleOperator.setNotifyEnabled(false)
        bleOperator.setUseLocalProtocol(false)
        bleOperator.setServiceUuid(BleUuids.SERVICE_UUID)
    }

    /**
     * 开始搜索车辆网关
     */
    fun startSearch() {
        lockSearcher.startScan()
    }

    /**
     * 发送指令至车辆网关
     */
    fun sendShortCommand(shortCommand: String) {
        // Unlike sendCommand, this builds the block with a false flag and sends it in split
        // packets.
        bleOperator.sendSplit(CrcBlock(shortCommand, false))
        Logger.logInfo("--------- sendShortCommand --------")
    }

    /**
     * 停止搜索
     */
    fun stopSearch() {
        lockSearcher.stopScan(false)
    }

    /**
     * 发送指令至车辆网关
     */
    fun sendCommand(command: String) {
        bleOperator.send(CrcBlock(command))
        Logger.logInfo("--------- sendCommand --------")
    }

    /**
     * 断开连接
     */
    fun disconnect() {
        Logger.logInfo("--------- disConnectBle:  --------")
        bleOperator.disconnect()
    }

    /**
     * 释放
     */
    fun release() {
        // Stops the searcher, then drops any connection through disconnect.
        lockSearcher.stop()
        disconnect()
    }

    private inner class SearchCallback : ScanCallback {

        override fun onDeviceFound(bikeNo: String, device: BluetoothDevice) {
            Logger.logInfo("------------- onBikeFound -------------")
            // Scanning stops first; then the operator connects with the constructor's connect
            // timeout and reports to the outer connector.
            stopSearch()
            bleOperator.connect(context, device, connectTimout)
            bleOperator.setListener(this@BikeBleConnector)
        }

        /**
         * Searcher status codes are forwarded unchanged as search failures.
         */
        override fun setStatus(status: Int) {
            listener?.onSearchFailed(status)
        }
    }
}
