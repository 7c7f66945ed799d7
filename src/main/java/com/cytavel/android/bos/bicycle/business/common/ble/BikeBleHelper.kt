/*
 * Runs a scan-then-connect flow for one bike over Bluetooth LE and relays the results to a single
 * BikeBleCallback. startSearch scans for a bike number, and DefaultCallBack's onDeviceFound ends
 * the scan and connects bleOperator. It then registers this helper as the operator's
 * StatusCallback, so codes 1–3 and errors from the device are translated into bleCallback calls.
 * The setNotifyEnabled methods switch the operator between the fee9 service with the alternate
 * protocol and the library's default service.
 */
package com.cytavel.android.bos.bicycle.business.common.ble

import android.bluetooth.BluetoothDevice
import android.content.Context
import com.cytavel.android.component.common.log.Logger
import com.syvoro.blelibrary.BleLockSearcher
import com.syvoro.blelibrary.ScanCallback
import com.syvoro.blelibrary.StatusCallback
import com.syvoro.blelibrary.packet.CrcBlock
import com.syvoro.blelibrary.uuid.BleUuids
import java.util.UUID

/**
 * Each connect attempt uses connectTimout and each scan uses searchTimeOut, passed unchanged to
 * the library.
 */
class BikeBleHelper(private val context: Context, private val connectTimout: Long, private val searchTimeOut: Long) : StatusCallback {

    private val mBleLockSearcher by lazy {
        BleLockSearcher()
    }
    private val bleOperator by lazy {
        BleOperator()
    }

    private val callback by lazy {
        DefaultCallBack()
    }

    /**
     * Read at event time, so events that arrive while it is null are dropped.
     */
    var bleCallback: BikeBleCallback? = null

    /**
     * Holds the last flag given to either setNotifyEnabled method and is reported by
     * onNotifyChanged on status 2. It starts true before any call.
     */
    private var connected = true


    companion object {
        private val serviceUuid: UUID = UUID.fromString("0000fee9-0000-1000-8000-00805f9b34fb")
    }


    private fun notifyWriteData(data: String?) {
        Logger.logInfo("--------- onWriteSuccess:  --------")
        bleCallback?.onWriteSuccess(data)
    }

    private fun notifyWriteStatus() {
        Logger.logInfo("--------- onWriteSuccess:  --------")
        bleCallback?.onNotifyChanged(connected)
    }

    private fun notifyConnected() {
        bleCallback?.onConnectSuccess()
        Logger.logInfo("--------- onConnectSuccess:  --------")
    }

    /**
     * Device errors reported by the operator go to onBleError, while scan errors arrive through
     * DefaultCallBack.setStatus and go to onSearchError.
     */
    override fun setStatus(status: Int) {
        bleCallback?.onBleError(status)
    }

    // 1: connected, 2: notification state, 3: data received
    override fun onStatusMessage(status: Int, data: String?) {
        // Any status other than 1, 2 or 3 is ignored.
        when (status) {
            1 -> {
                notifyConnected()
            }
            2 -> {
                notifyWriteStatus()
            }
            3 -> {
                notifyWriteData(data)
            }
            else -> {

            }
        }
    }

    fun startSearch(bikeNo: String) {
        mBleLockSearcher.searchWithTimeout(bikeNo, searchTimeOut, callback)
    }

    /**
     * An inner class, so it can reach the helper's operator, timeouts and callback.
     */
    private inner class DefaultCallBack : ScanCallback {
        override fun onDeviceFound(bikeNo: String, device: BluetoothDevice) {
            Logger.logInfo("------------- onBikeFound -------------")
            stopConnecting()
            bleOperator.connect(context, device, connectTimout)
            // Once this runs, the operator's connection and data events reach onStatusMessage and
            // setStatus on this helper.
            bleOperator.setCallback(this@BikeBleHelper)
        }

        override fun setStatus(status: Int) {
            bleCallback?.onSearchError(status)
        }
    }

    /**
     * With true, the operator uses the fee9 service with notifications and the alternate protocol
     * on. With false, it turns both off and returns to BleUuids.SERVICE_UUID.
     */
    fun setNotifyEnabled(flag: Boolean) {
        connected = flag
        if (flag) {
            bleOperator.setServiceUuid(serviceUuid)
            bleOperator.setNotifyEnabled(true)
            bleOperator.setAltProtocol(true)
        } else {
            bleOperator.setNotifyEnabled(false)
            bleOperator.setAltProtocol(false)
            bleOperator.setServiceUuid(BleUuids.SERVICE_UUID)
        }
    }

    /**
     * Switches the service the same way as setNotifyEnabled but sets notifications from
     * operateFlag. For example, (true, false) selects fee9 with the alternate protocol and leaves
     * notifications off.
     */
    fun setNotifyEnabledWithFlag(flag: Boolean, operateFlag: Boolean) {
        connected = flag
        if (flag) {
            bleOperator.setServiceUuid(serviceUuid)
            bleOperator.setAltProtocol(true)
        } else {
            bleOperator.setAltProtocol(false)
            bleOperator.setServiceUuid(BleUuids.SERVICE_UUID)
        }
        bleOperator.setNotifyEnabled(operateFlag)
    }

    fun stopSearch() {
        mBleLockSearcher.stopScan(false)
    }

    /**
     * Short commands use CrcBlock(..., false) sent through sendLongPacket, while sendCommand uses
     * the default CrcBlock and sendPacket.
     */
    fun sendShortCommand(shortCommand: String) {
        bleOperator.sendLongPacket(CrcBlock(shortCommand, false))
        Logger.logInfo("--------- sendShortCommand --------")
    }

    fun stopConnecting() {
        mBleLockSearcher.stopScan(false)
    }

    fun sendCommand(command: String) {
        bleOperator.sendPacket(CrcBlock(command))
        Logger.logInfo("--------- sendCommand --------")
    }

    /**
     * Closes only the operator connection and leaves the searcher alone.
     */
    fun disconnectBle() {
        Logger.logInfo("--------- disConnectBle:  --------")
        bleOperator.close()
    }

    /**
     * Stops the searcher and then closes the connection.
     */
    fun release() {
        mBleLockSearcher.stop()
        disconnectBle()
    }
}
