/*
 * Runs a Bluetooth network-switch operation on a pole bike lock. A bike number from the view
 * starts a server request that returns a command string. The presenter then finds the lock,
 * connects to it over BLE, writes the command, and posts the lock's reply back to the server. The
 * session fields (bikeNo, commandString, isOpen, pendingFrames, readData) are filled by
 * requestNetSwitchInformation, read by the BLE callbacks, and cleared together by hideLoading.
 * onResume registers a Bluetooth state receiver that onPause unregisters, so the two calls must
 * stay paired.
 */
package com.cytavel.android.bos.moped.business.polebike.business.netswitch.presenter.impl

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.util.Log
import com.cytavel.android.bos.moped.business.polebike.business.netswitch.model.request.PoleNetSwitchInformationRequest
import com.cytavel.android.bos.moped.business.polebike.business.netswitch.model.request.PoleNetSwitchPostResultRequest
import com.cytavel.android.bos.moped.business.polebike.business.netswitch.model.respones.PolenetSwitchInformationResponse
import com.cytavel.android.bos.moped.business.polebike.business.netswitch.model.respones.PolenetSwitchPostResultResponse
import com.cytavel.android.bos.moped.business.polebike.business.netswitch.presenter.contract.NetSwitchView
import com.cytavel.android.bos.moped.business.polebike.business.netswitch.presenter.ble.BlePacketSplitter
import com.cytavel.android.bos.moped.business.polebike.business.netswitch.presenter.ble.BleLockSearcher
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter
import com.cytavel.android.bos.moped.presentation.dialog.AlertView
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.evehicle.ble.gatt.BleGattManager
import com.cytavel.mopedmaintain.R
import com.syvoro.blelibrary.ScanCallback
import com.syvoro.blelibrary.StatusCallback
import com.syvoro.blelibrary.codec.HexUtils
import com.syvoro.blelibrary.packet.CrcBlock

/**
 * Acts as its own BLE listener: the success path of BleGattManager arrives in onStatusMessage,
 * errors arrive in setStatus, and found devices arrive in onDeviceFound.
 */
class NetSwitchPresenterImpl : BaseLoginPresenter, NetSwitchView, StatusCallback, ScanCallback {
    companion object {
        @JvmField
        val CLOSED_STATE = 0
        @JvmField
        var OPEN_STATE = 1
        @JvmField
        val RESULT_OK = 1
        @JvmField
        val DEFAULT_ACTION = 1
        @JvmField
        var TYPE_OPEN_LOCK = 2
    }

    /**
     * Counts the reply fragments still expected when isOpen is true. It starts at
     * BlePacketSplitter.countPackets of the command bytes and drops by one on each code 3 message;
     * if that count is 3, three fragments are joined before decoding.
     */
    private var pendingFrames: Int = 0
    private val tag = Companion.javaClass.simpleName
    /**
     * Operation code sent with both server requests and used to pick the result label; it starts
     * at OPEN_STATE (1).
     */
    private var action_type: Int = OPEN_STATE
    private var bikeNo: String = ""
    private var isOpen: Boolean = false
    private var isFinishing: Boolean = false
    private var commandString: String = ""
    private var readData: String = ""
    private val handler = Handler()
    /**
     * Built lazily with this presenter as listener, so it is created on first use, which may be
     * the teardown in hideLoading.
     */
    private val bleOperator: BleGattManager by lazy { BleGattManager().also { it.setListener(this) } }
    private val bleLockSearcher: BleLockSearcher by lazy { BleLockSearcher() }
    private var isShowAuto = false
    /**
     * Reacts to Bluetooth being switched on or off while the screen is registered; a missing
     * EXTRA_STATE reads as 0 and matches neither branch.
     */
    private val blueToothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.let {
                when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
                    BluetoothAdapter.STATE_ON -> {
                        view.showMessage(ResourceUtils.getResourceStr(R.string.business_moped_bluetooth_opened))
                    }
                    BluetoothAdapter.STATE_OFF -> {
                        view.showAlert("", "", ResourceUtils.getResourceStr(R.string.business_moped_bluetooth_please_open_title), ResourceUtils.getResourceStr(R.string.business_moped_bluetooth_please_open), ResourceUtils.getResourceStr(R.string.cancel), AlertView.ConfirmListener {
                            enableBluetooth()
                        }, AlertView.CancelListener {
                            // Cancelling the re-enable prompt closes the screen, because the
                            // operation needs Bluetooth.
                            view.finish()
                        })
                    }
                }
            }
        }
    }
    var view: NetSwitchView.NetSwitchViewFull
        private set

    constructor(context: Context, view: NetSwitchView.NetSwitchViewFull) : super(context, view) {
        this.view = view
    }

    override fun onResume() {
        super.onResume()
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        when {
            // The null check comes first, so the later branches can safely read isEnabled.
            bluetoothAdapter == null -> view.showAlert("", "", "仅支持蓝牙开关网，当前设备不支持蓝牙", "我知道了", "", null, null)
            bluetoothAdapter.isEnabled -> {
                // isShowAuto makes scanning start only on the first resume that finds Bluetooth
                // already on.
                if (!isShowAuto) {
                    showLoading()
                    isShowAuto = true
                }
            }
            !bluetoothAdapter.isEnabled -> {
                view.showAlert("", "", "仅支持蓝牙开关网，请打开蓝牙", "打开蓝牙", "取消", {
                    enableBluetooth()
                }) { view.finish() }
            }
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        // Registered on every resume and unregistered in onPause.
        context.registerReceiver(blueToothReceiver, intentFilter)
    }

    /**
     * Code 1 writes the command wrapped in a CrcBlock. Code 2 schedules a read, but only in the
     * non-open mode. Code 3 carries reply data. Any other code ends the session through
     * hideLoading.
     */
    override fun onStatusMessage(code: Int, message: String?) {
        when (code) {
            1 -> bleOperator.writeCommand(CrcBlock(commandString, !isOpen))
            2 -> if (!isOpen) retryLater()
            3 -> {
                if (isOpen) {
                    // the reply arrives as hex fragments; decode once all of them are in
                    pendingFrames--
                    readData += message
                    // When the last fragment arrives, the joined hex text is converted to bytes
                    // and read as UTF-8 before it is posted.
                    if (pendingFrames == 0) {
                        val data = HexUtils.hexToBytes(readData)
                        val readStr = String(data, Charsets.UTF_8)
                        postResult(readStr)
                        // Cleared so the next reply starts from an empty buffer.
                        readData = ""
                    }
                } else {
                    // In the non-open mode the message is posted as it is, even when null.
                    postResult(message)
                }
            }
            else -> hideLoading()
        }
    }

    /**
     * Waits 500 ms, then starts a read with 5000 as its argument; hideLoading removes any read
     * still pending.
     */
    private fun retryLater() {
        handler.postDelayed({
            bleOperator.startRead(5000)
        }, 500)
    }

    override fun onDestroy() {
        super.onDestroy()
        hideLoading()
    }

    /**
     * Stores the opposite state: OPEN_STATE (1) becomes CLOSED_STATE (0) and the reverse. Any
     * other value returns early and leaves action_type unchanged.
     */
    override fun setSwitchState(type: Int) {
        action_type = when (type) {
            OPEN_STATE -> CLOSED_STATE
            CLOSED_STATE -> OPEN_STATE
            else -> return
        }
    }

    /**
     * Once true, the next hideLoading also finishes the view.
     */
    override fun setSwitchEnabled(Enabled: Boolean) {
        this.isFinishing = Enabled
    }

    override fun showLoading() {
        // Starts a BLE scan rather than showing a UI indicator, so enableBluetooth and onResume
        // use it to begin scanning.
        bleLockSearcher?.startScan()
    }

    override fun getSwitchState(): Int {
        return action_type
    }

    override fun showResult(actionType: Int) {
        this.action_type = actionType
    }

    /**
     * Entry point for a bike number: an empty value is only logged, and any other value starts the
     * command request with the current action_type.
     */
    override fun showMessage(bikeNo: String) {
        Log.d(tag, bikeNo)
        if (bikeNo.isNotEmpty()) {
            view.showLoading()
            requestNetSwitchInformation(bikeNo, action_type)
        }
    }

    fun requestNetSwitchInformation(bikeNo: String, action_type: Int) {
        this.bikeNo = bikeNo
        val actionType = action_type
        val request = PoleNetSwitchInformationRequest()
        request.bikeNo = this.bikeNo
        request.operationCode = actionType
        request.buildCmd(context, false, object : PresenterCommandCallback<PolenetSwitchInformationResponse>(this) {
            override fun onApiSuccess(response: PolenetSwitchInformationResponse) {
                val data = response.data!!
                val type = data.type
                commandString = data.commandStr
                val commandStrBytes = commandString.toByteArray(Charsets.UTF_8)
                // The frame count comes from the UTF-8 bytes of the command and is set before the
                // search, so it is ready when the reply arrives.
                setFrameCount(BlePacketSplitter.countPackets(commandStrBytes))
                // isOpen is true only when the server type equals TYPE_OPEN_LOCK (2). It selects
                // fragment reassembly in onStatusMessage and both flags passed to configure.
                isOpen = type.toInt() == TYPE_OPEN_LOCK
                // The search runs only after bikeNo, commandString and isOpen are set, because the
                // BLE callbacks read them.
                searchLock()
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                super.onFailed(errorCode, errorMsg)
                view.showMessage(errorMsg.toString())
                hideLoading()
            }
        }
        ).execute()
    }

    fun setFrameCount(count: Int) {
        this.pendingFrames = count
    }

    fun postResult(str: String?) {
        val request = PoleNetSwitchPostResultRequest()
        request.bikeNo = bikeNo
        request.commandString = str
        request.operationCode = action_type
        request.buildCmd(context, true, object : PresenterCommandCallback<PolenetSwitchPostResultResponse>(this) {
            override fun onApiSuccess(response: PolenetSwitchPostResultResponse) {
                // A success message is shown only for action types 0 and 1. The session is ended
                // in every case, which resets it for the next bike.
                when (action_type) {
                    CLOSED_STATE, OPEN_STATE -> {
                        showResult(true)
                    }
                }
                hideLoading()
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                super.onFailed(errorCode, errorMsg)
                view.showMessage(errorMsg)
                hideLoading()
            }
        }).execute()
    }

    /**
     * Appends success or failure to the action label; for an unknown action_type the label is
     * empty, so only the suffix is shown.
     */
    private fun showResult(isSuccess: Boolean) {
        var strResult = getActionLabel()
        strResult += if (isSuccess) {
            ResourceUtils.getResourceStr(R.string.success)
        } else {
            ResourceUtils.getResourceStr(R.string.failure)
        }
        view.showMessage(strResult)
    }

    private fun getActionLabel(): String {
        return when (action_type) {
            OPEN_STATE -> ResourceUtils.getResourceStr(R.string.business_moped_netswitch_item_open_lock)
            CLOSED_STATE -> ResourceUtils.getResourceStr(R.string.business_moped_netswitch_item_close_lock)
            else -> ""
        }
    }

    private fun enableBluetooth() {
        // Asks the adapter to turn on only if it is off, then starts scanning through showLoading
        // either way.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
            BluetoothAdapter.getDefaultAdapter().enable()
        }
        showLoading()
    }

    private fun searchLock() {
        // Passes this presenter as the callback, so onDeviceFound receives the match.
        bleLockSearcher.startSearch(bikeNo, 0L, this)
    }

    /**
     * The listed codes each show a specific message first. A generic "<label> failure" message
     * then always follows, and the session is ended.
     */
    override fun setStatus(code: Int) {
        when (code) {
            10 -> view.showMessage(ResourceUtils.getResourceStr(R.string.business_moped_error_code_connect_fail))
            12 -> view.showMessage(ResourceUtils.getResourceStr(R.string.business_moped_error_not_connect))
            30 -> view.showMessage(ResourceUtils.getResourceStr(R.string.business_moped_error_code_write_data_fail))
            20 -> view.showMessage(ResourceUtils.getResourceStr(R.string.business_moped_error_code_read_data_fail))
            21 -> view.showMessage(ResourceUtils.getResourceStr(R.string.business_moped_error_code_crc_error_fail))
            22 -> view.showMessage(ResourceUtils.getResourceStr(R.string.business_moped_error_code_out_of_fail))
            24 -> view.showMessage(ResourceUtils.getResourceStr(R.string.business_moped_error_code_read_parser_fail))
            else -> {}
        }
        view.showMessage(getActionLabel() + ResourceUtils.getResourceStr(R.string.failure))
        hideLoading();
    }

    override fun onDeviceFound(bikeNo: String, device: BluetoothDevice?) {
        // Configures with isOpen for both flags before connecting, using 5000 as the connect
        // argument. The search is stopped even when the device is null and no connection is made.
        bleOperator.configure(isOpen, isOpen)
        device?.let { bleOperator.connect(context, device, 5000) }
        bleLockSearcher.stopSearch()
    }

    /**
     * Single teardown point, also reached from onDestroy, from request failures and from unknown
     * status codes.
     */
    override fun hideLoading() {
        view.hideLoading()
        // Session state is reset here, so a new showMessage(bikeNo) must fetch the command again.
        bikeNo = ""
        commandString = ""
        readData = ""
        isOpen = false
        // Cancels any delayed read scheduled by retryLater.
        handler.removeCallbacksAndMessages(null)
        bleOperator?.disconnect()
        // Errors from stopSearch are ignored so the rest of the teardown still runs.
        try {
            bleLockSearcher.stopSearch()
        } catch (e: Exception) {
        }
        stopBleOperator()
        // Closes the screen only when setSwitchEnabled(true) was called earlier.
        if (isFinishing) view.finish()
    }

    fun stopBleOperator() {
        if (bleOperator == null) return
        bleOperator.resetTimer()
    }

    override fun onPause() {
        super.onPause()
        if (blueToothReceiver == null) return
        // Pairs with the registration in onResume.
        context.unregisterReceiver(blueToothReceiver)
    }

    override fun onCreate() {
        super.onCreate()
    }

}
