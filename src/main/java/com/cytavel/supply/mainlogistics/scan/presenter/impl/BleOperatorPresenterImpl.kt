/*
 * Drives a bike unlock or short operation over BLE by combining server requests with a
 * BikeBleConnector whose callbacks this class receives. setupOpenParams stores the bike and
 * request settings, then asks the server whether the bike uses Bluetooth; the answer sets
 * isBthFallback and leads either to a check on whether a BLE open is allowed or straight to
 * switching Bluetooth on and connecting. After connecting, the fallback path fetches a short
 * command, sends it and uploads the decoded reply, while the other path requests an open-lock
 * command and sends that. Loading, messages and the listener are updated as each step ends, and a
 * broadcast receiver restarts the BLE open when Bluetooth turns on.
 */
package com.cytavel.supply.mainlogistics.scan.presenter.impl

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.component.common.log.Logger
import com.cytavel.android.component.common.util.HexUtils
import com.cytavel.coroutine.CancellableScope
import com.cytavel.mapbundle.LocationManager
import com.cytavel.networking.http.core.NetworkFacade
import com.cytavel.networking.http.core.await
import com.cytavel.supply.mainlogistics.R
import com.cytavel.supply.mainlogistics.scan.api.ScanMaintApi
import com.cytavel.supply.mainlogistics.scan.api.request.CheckOpenLockByBthRequest
import com.cytavel.supply.mainlogistics.scan.api.request.GetBosBikeBlueEnableRequest
import com.cytavel.supply.mainlogistics.scan.api.request.GetShortOperationCommandRequest
import com.cytavel.supply.mainlogistics.scan.api.request.OpenLockMaintRequest
import com.cytavel.supply.mainlogistics.scan.api.request.UploadShortOperationResultRequest
import com.cytavel.supply.mainlogistics.scan.api.result.BleStatusResult
import com.cytavel.supply.mainlogistics.scan.bike.BikeBleConnector
import com.cytavel.supply.mainlogistics.scan.bike.BleConnectionCallback
import com.cytavel.supply.mainlogistics.scan.config.BleStatusConfig
import com.cytavel.supply.mainlogistics.scan.presenter.AbstractPresenter
import com.cytavel.supply.mainlogistics.scan.presenter.ExtendedScanPresenter
import com.cytavel.supply.mainlogistics.scan.presenter.ScanPresenter
import com.cytavel.supply.mainlogistics.scan.util.LocationGuard
import com.syvoro.blelibrary.BluetoothSupport
import kotlinx.coroutines.launch

class BleOperatorPresenterImpl(
    context: Context,
    view: ExtendedScanPresenter.ExtendedScanView,
    private var listener: ScanListener?
) : AbstractPresenter(context, view), BleConnectionCallback, ScanPresenter {

    private val scanView: ExtendedScanPresenter.ExtendedScanView = view

    /**
     * Kind of open-lock request. Zero stops the search before the request, and only 1 sends the
     * returned command to the bike.
     */
    private var openLockType = 0

    /**
     * Chooses in onConnected between the short command and openLock, sets notify on the connector,
     * and decides whether write replies are uploaded.
     */
    private var isBthFallback = false

    /**
     * Sent to the server as both inputType and scanType; it stays 1 until setupOpenParams replaces
     * it.
     */
    private var inputType = 1

    private var statusConfig: BleStatusConfig = BleStatusConfig.OPEN_LOCK

    /**
     * When false and the server reports the bike's Bluetooth as not enabled,
     * queryBosBikeBlueEnable stops without checking a BLE open.
     */
    private var needRetryOpen = true

    private val bikeBleHelper: BikeBleConnector by lazy {
        BikeBleConnector(context, 10000, 10000)
    }

    private val mService: ScanMaintApi by lazy {
        NetworkFacade.createService(ScanMaintApi::class.java)
    }

    private val scope = CancellableScope()

    /**
     * When true, queryBosBikeBlueEnable skips checkOpenLockByBth and goes straight to Bluetooth,
     * with isBthFallback taken from the server result.
     */
    private var bleOpenFlag: Boolean = false

    private var extraInfo: String? = null

    /**
     * Last reply uploaded, so the same reply arriving again is not sent twice.
     */
    private var lastResultString: String? = null

    /**
     * Set only by setupOpenParams; callbacks that read it earlier would throw, which is why the
     * receiver checks isInitialized first.
     */
    private lateinit var bikeNo: String

    /**
     * Scanning begins as soon as the presenter is built, before any bike is chosen.
     */
    init {
        bikeBleHelper.startSearch()
        bikeBleHelper.listener = this
    }

    fun getView(): ExtendedScanPresenter.ExtendedScanView = scanView

    fun getListener(): ScanListener? = listener

    private fun openLock(bikeNo: String, openLockType: Int) {
        scanView.showLoading()
        this.openLockType = openLockType
        if (openLockType == 0) {
            bikeBleHelper.stopSearch()
        }
        // The position is read once, before the coroutine, so the request carries the location at
        // call time.
        val locationManager = LocationManager.getInstance()
        val latLng = locationManager.latLng
        scope.launch {
            val result = mService.openLockMaint(OpenLockMaintRequest().apply {
                this.bikeNo = bikeNo
                this.inputType = this@BleOperatorPresenterImpl.inputType
                this.openLockType = openLockType
                this.lng = latLng.longitude.toString()
                this.lat = latLng.latitude.toString()
                this.posType = LocationGuard.getLocationType2()
                this.unlockReason = ""
                this.scanType = this@BleOperatorPresenterImpl.inputType
                this.positionType = LocationGuard.getLocationType2()
            }).await()
            // Reads the field rather than the parameter, so a later openLock call made while this
            // request was pending decides the outcome. A non-empty command goes to the bike; an
            // empty one ends with hiding loading and disconnecting.
            if (result.isSuccess && this@BleOperatorPresenterImpl.openLockType == 1) {
                if (!TextUtils.isEmpty(result.data)) {
                    bikeBleHelper.sendCommand(result.data)
                } else {
                    scanView.hideLoading()
                    bikeBleHelper.disconnect()
                }
            }
        }
    }

    private fun fetchShortOperationCommand(bikeNo: String, config: BleStatusConfig) {
        scanView.showLoading()
        scope.launch {
            val result = mService.getShortOperationCommand(GetShortOperationCommandRequest().apply {
                this.bikeNo = bikeNo
                this.from = "1"
                this.operation = config.operation
                this.enableBlue = config.enableBle
            }).await()
            if (result.isSuccess) {
                // An empty command sends nothing, so loading is hidden and the link closed; a failed
                // request closes the link.
                if (!TextUtils.isEmpty(result.data.shortCommandStr)) {
                    bikeBleHelper.sendShortCommand(result.data.shortCommandStr!!)
                } else {
                    scanView.hideLoading()
                    bikeBleHelper.disconnect()
                }
            } else {
                bikeBleHelper.disconnect()
            }
        }
    }

    private fun uploadShortOperationResult(bikeNo: String, resultString: String) {
        // Example: if the reply "OK" was uploaded, a second "OK" returns here and a different
        // string is sent.
        if (TextUtils.equals(resultString, lastResultString)) {
            return
        }
        scanView.showLoading()
        // Recorded before the request starts, so a duplicate arriving while the upload is still
        // pending is also dropped.
        lastResultString = resultString
        scope.launch {
            val result = mService.uploadShortOperationResult(
                UploadShortOperationResultRequest().apply {
                    this.bikeNo = bikeNo
                    this.resultString = resultString
                }
            ).await()
            if (result.isSuccess) {
                scanView.hideLoading()
                val operation = result.data.operation
                val paresResult = result.data.paresResult
                // The server's parsed operation and result are passed on to the listener only
                // after a successful upload.
                listener?.onActionEnded(operation, paresResult)
            }
        }
    }

    private fun isBlueEnableResult(result: BleStatusResult): Boolean {
        // Only "0" or "1" count as enabled; any other value, including null, counts as not
        // enabled.
        return TextUtils.equals("0", result.bikeEnableBlue) || TextUtils.equals("1", result.bikeEnableBlue)
    }


    private fun queryBosBikeBlueEnable(bikeNo: String) {
        scanView.showLoading()
        scope.launch {
            val result = mService.getBosBikeBlueEnable(GetBosBikeBlueEnableRequest().apply {
                this.bikeNo = bikeNo
            }).await()
            // With bleOpenFlag false, a not-enabled answer leads to the server check with fallback
            // off, while an enabled answer turns fallback on and goes to Bluetooth.
            if (result.isSuccess) {
                if (bleOpenFlag) {
                    isBthFallback = isBlueEnableResult(result.data)
                    ensureBluetoothAndOpen(bikeNo)
                } else {
                    if (!isBlueEnableResult(result.data)) {
                        if (!needRetryOpen) return@launch
                        isBthFallback = false
                        checkOpenLockByBth(bikeNo)
                    } else {
                        isBthFallback = true
                        ensureBluetoothAndOpen(bikeNo)
                    }
                }
            }
        }
    }

    /**
     * There are three outcomes: no BLE support shows a failure message; BLE support with the
     * adapter missing or off asks the user to enable it; otherwise the connection starts.
     */
    private fun ensureBluetoothAndOpen(data: String) {
        val ops = BluetoothSupport.isBleSupported(context)
        if (ops) {
            val adapter = BluetoothAdapter.getDefaultAdapter()
            if (adapter == null || !adapter.isEnabled) {
                scanView.hideLoading()
                // The alert text depends on whether the short-command fallback is active.
                val messageRes = if (isBthFallback)
                    R.string.business_supply_open_last_bike_by_bth_five
                else
                    R.string.business_supply_open_last_bike_by_bth
                scanView.showAlert(
                    "",
                    getString(R.string.business_supply_tip),
                    getString(messageRes),
                    getString(R.string.business_supply_go_to_setting),
                    getString(R.string.cancel),
                    object : AlertView.ConfirmCallback {
                        override fun onConfirm() {
                            // Switching the adapter on lets bluetoothStateReceiver see STATE_ON
                            // and start the open.
                            adapter?.enable()
                        }
                    },
                    object : AlertView.CancelCallback {
                        override fun onCancel() {
                            // Declining ends the flow through the listener.
                            listener?.onScanStopped()
                        }
                    }
                )
            } else {
                startBleOpen(data)
            }
        } else {
            scanView.hideLoading()
            scanView.showMessage(getString(R.string.business_supply_open_lock_fail_short))
        }
    }

    private fun startBleOpen(data: String) {
        scanView.showLoading()
        // Notify is set before connecting so that, in fallback, the bike's reply reaches
        // onWriteSuccess. The search starts again because checkOpenLockByBth and openLock can stop
        // it.
        bikeBleHelper.setNotifyEnabled(isBthFallback)
        bikeBleHelper.startSearch()
        bikeBleHelper.connect(data)
    }

    private fun checkOpenLockByBth(bikeNo: String) {
        scanView.showLoading()
        scope.launch {
            val result = mService.checkOpenLockByBth(CheckOpenLockByBthRequest().apply {
                this.bikeNo = bikeNo
            }).await()
            // A failed check or false means no BLE open: scanning stops and the listener gets
            // onConnected.
            if (result.isSuccess && result.data) {
                ensureBluetoothAndOpen(bikeNo)
            } else {
                scanView.hideLoading()
                bikeBleHelper.stopSearch()
                listener?.onConnected()
            }
        }
    }

    // ---------- Callbacks ----------

    override fun onConnected() {
        // Both paths rely on bikeNo and statusConfig from setupOpenParams.
        if (isBthFallback) {
            fetchShortOperationCommand(bikeNo, statusConfig)
        } else {
            openLock(bikeNo, 1)
        }
    }

    override fun onStatusChanged(status: Int) {
        // Codes 11 and 30 show their own messages; every status, listed or not, hides loading,
        // disconnects and is passed to the listener.
        when (status) {
            11 -> scanView.showMessage(getString(R.string.business_supply_connect_time_out_error))
            30 -> scanView.showMessage(getString(R.string.business_supply_write_data_error))
        }
        scanView.hideLoading()
        bikeBleHelper.disconnect()
        listener?.onError(status)
    }

    override fun onWriteSuccess(s: String?) {
        if (isBthFallback) {
            // The reply arrives as a hex string and is turned into ASCII text, for example "4F4B"
            // becomes "OK".
            val msg = HexUtils.bytesToAscii(HexUtils.hexToBytes(s))
            Logger.logInfo("----------------- open lock: $msg-----------------")
            uploadShortOperationResult(bikeNo, msg)
        }
        // The link is closed after every write, whether or not the reply is uploaded.
        bikeBleHelper.disconnect()
    }

    override fun onNotifyChanged(enabled: Boolean) {
        // A failed notify setup ends the attempt and tells the listener to scan again.
        if (!enabled) {
            scanView.hideLoading()
            bikeBleHelper.disconnect()
            listener?.onScanStarted()
        }
    }

    override fun onSearchFailed(code: Int) {
        scanView.hideLoading()
        scanView.showMessage(getString(R.string.business_supply_scan_time_out_error))
        bikeBleHelper.disconnect()
        listener?.onError(code)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops pending requests before the connector is released.
        scope.cancel()
        bikeBleHelper.release()
    }

    /**
     * Entry point. It must run before any connection callback because it sets bikeNo, and it
     * starts the flow at once through the Bluetooth query.
     */
    fun setupOpenParams(bikeNo: String, inputType: Int, extraInfo: String?, needRetryOpen: Boolean, commnadModel: BleStatusConfig) {
        this.bikeNo = bikeNo
        this.inputType = inputType
        this.extraInfo = extraInfo
        this.statusConfig = commnadModel
        this.needRetryOpen = needRetryOpen
        queryBosBikeBlueEnable(bikeNo)
    }

    // ---------- Lifecycle ----------

    // Starts the BLE open again once Bluetooth has been switched on
    private val bluetoothStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // The default of 0 means an intent without the state extra never matches STATE_ON.
            if (intent?.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                    0
                ) == BluetoothAdapter.STATE_ON && ::bikeNo.isInitialized
            ) {
                startBleOpen(bikeNo)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter()
        // This action string is the value of BluetoothAdapter.ACTION_STATE_CHANGED.
        intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED")
        // Registered on each resume and unregistered in onStop, so Bluetooth changes are handled
        // only between those calls.
        context.registerReceiver(bluetoothStateReceiver, intentFilter)
    }

    override fun onStop() {
        super.onStop()
        // unregisterReceiver throws when the receiver is not registered; the exception is
        // swallowed so onStop can complete.
        try {
            context.unregisterReceiver(bluetoothStateReceiver)
        } catch (ignored: Exception) {
        }
    }

    companion object
}
