/*
 * Runs one maintenance operation on a Bluetooth pile: it pairs with the given device, opens a GATT
 * connection, writes characteristic values that depend on the chosen operation, then unbonds and
 * returns to the pile list. Control starts in showOperatorConfig, which stores the operation and
 * checks the adapter. Confirming the dialog then either sets the PIN and connects at once (isEmui)
 * or registers a pairing receiver and starts bonding. GattOperator reports back through the
 * StatusCallback methods onStatusMessage and setStatus, which lead to the writes, the finish or
 * the error path. The handler, the receiver flag and config are shared by all of these.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.biketools

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import com.cytavel.android.bos.bicycle.business.common.utils.BluetoothBondUtils
import com.cytavel.android.bos.bicycle.business.common.utils.LocationParser
import com.cytavel.android.bos.bicycle.business.common.utils.OSUtils
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.config.BluetoothPileOperatorConfig
import com.cytavel.android.bos.bicycle.config.BluetoothPileUUIDConfig
import com.cytavel.android.bos.bicycle.helper.GattOperator
import com.cytavel.android.bos.bicycle.model.api.request.biketools.GetBluetoothSpikeConfigRequest
import com.cytavel.android.bos.bicycle.model.api.response.biketools.GetBlueSpikeConfigResponse
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.biketools.BluetoothPileConfigView
import com.cytavel.android.bos.bicycle.presentation.ui.activity.biketools.BluetoothPileListActivity
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter
import com.cytavel.android.component.common.log.Logger
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.LocationManager
import com.syvoro.blelibrary.BluetoothSupport
import com.syvoro.blelibrary.StatusCallback
import java.util.LinkedHashMap
import java.util.UUID

class BluetoothSetupPresenterImpl(context: Context,
                                  val view: BluetoothPileConfigView.BluetoothPileConfigPageView,
                                  private val device: BluetoothDevice) : AbstractMustLoginPresenterImpl(context, view), BluetoothPileConfigView, StatusCallback {
    /**
     * Set only by showOperatorConfig. getOperationTips, getSuccessText, onConnected and
     * trackOperation all read it, so they throw UninitializedPropertyAccessException if reached
     * first.
     */
    private lateinit var config: BluetoothPileOperatorConfig
    /**
     * GattOperator gets this presenter as its StatusCallback, so connection results come back
     * through onStatusMessage and setStatus.
     */
    private val blePileOperator by lazy { GattOperator(this) }
    /**
     * Main-looper handler for the delayed characteristic write and the delayed finish. removeBond
     * and onDestroy clear everything queued on it.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Computed once. It picks the pairing path in showPairDialog and turns
     * registerReceiverIfNeeded and unregisterReceiverIfNeeded into no-ops when true.
     */
    private val isEmui by lazy {
        OSUtils.getRomType() == OSUtils.ROM_TYPE.EMUI
    }
    /**
     * Priority 1000 puts this receiver early among ordered-broadcast receivers. Once
     * abortBroadcast is called, lower-priority receivers do not get the pairing request.
     */
    private val intentFilter by lazy {
        IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_PAIRING_REQUEST)//发起配对申请
            addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)//绑定状态改变广播
            priority = 1000
        }
    }
    /**
     * Guards against registering twice or unregistering a receiver that was never registered.
     */
    private var receiverRegistered = false
    private val receiver = object : BroadcastReceiver() {
        @SuppressLint("NewApi")
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            val extra: Parcelable = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
            val device = extra as BluetoothDevice
            Logger.logInfo("onReceive action: $action and device name: ${device.name}")
            when (action) {
                // Matching against the target uses TextUtils.equals on the names, which also
                // counts two null names as equal.
                BluetoothDevice.ACTION_PAIRING_REQUEST -> {
                    if (TextUtils.equals(device.name, this@BluetoothSetupPresenterImpl.device.name)) {
                        try {
                            Logger.logInfo("isOrderedBroadcast:$isOrderedBroadcast,isInitialStickyBroadcast:$isInitialStickyBroadcast")
                            // The catch covers any exception from abortBroadcast or setPin. Such
                            // an exception is only logged, and bonding then depends on the later
                            // bond-state broadcast.
                            abortBroadcast()
                            // Pair with the fixed PIN
                            device.setPin("123456".toByteArray())
                        } catch (e: Exception) {
                            Logger.logException("", e)
                        }
                    } else {
                        view.hideLoading()
                    }
                }
                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    // Reads the bond state of the presenter's own device, not the device in the
                    // intent, so any bond-state broadcast re-checks the target.
                    when (this@BluetoothSetupPresenterImpl.device.bondState) {
                        BluetoothDevice.BOND_NONE -> {
                            view.hideLoading()
                            view.showError(getStringById(R.string.business_bicycle_bluetooth_pile_pairing_fail))
                            Logger.logInfo("取消配对")
                        }
                        BluetoothDevice.BOND_BONDING -> {
                            Logger.logInfo("配对中")
                        }
                        // Bonding is finished, so the GATT connection starts here. The flow
                        // continues in onStatusMessage.
                        BluetoothDevice.BOND_BONDED -> {
                            connectDevice(this@BluetoothSetupPresenterImpl.device)
                            Logger.logInfo("配对成功")
                        }
                    }
                }
                else -> view.hideLoading()
            }
        }

    }

    /**
     * Entry point: config must be stored before checkBluetooth, because the dialog it shows reads
     * config through getOperationTips.
     */
    override fun showOperatorConfig(config: BluetoothPileOperatorConfig) {
        this.config = config
        checkBluetooth()
    }

    /**
     * Order of teardown: drop the receiver, cancel pending writes and finishes so they cannot run
     * after destroy, then disconnect GATT.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiverIfNeeded()
        handler.removeCallbacksAndMessages(null)
        blePileOperator.disconnect()
    }

    /**
     * Bonding goes through a reflective helper. Its outcome arrives only as
     * ACTION_BOND_STATE_CHANGED in the receiver.
     */
    private fun pairDevice(device: BluetoothDevice) {
        view.showLoading(getStringById(R.string.business_bicycle_bluetooth_pile_pairing), false, false)
        BluetoothBondUtils.createBondReflective(device.javaClass, device)
    }

    private fun connectDevice(device: BluetoothDevice) {
        view.showLoading(getStringById(R.string.business_bicycle_bluetooth_pile_refreshing), false, false)
        blePileOperator.connect(context, device)
    }

    /**
     * The dialog text comes from config. Cancel passes no listener, so declining leaves the device
     * untouched.
     */
    private fun showPairDialog() {
        view.showAlert(null, null, getOperationTips(), getStringById(R.string.ok), getStringById(R.string.cancel),
                object : AlertView.ConfirmListener {
                    override fun onConfirm() {
                        // On this path the PIN is set on the device and the connection opens
                        // without bonding first. No receiver is registered.
                        if (isEmui) {
                            //密码自动输入
                            this@BluetoothSetupPresenterImpl.device.setPin("123456".toByteArray())
                            connectDevice(this@BluetoothSetupPresenterImpl.device)
                        } else {
                            registerReceiverIfNeeded()
                            pairDevice(this@BluetoothSetupPresenterImpl.device)
                        }
                    }
                }, null)
    }

    /**
     * Three outcomes. Without BLE support it shows a message and stops. With the adapter on it
     * shows the pair dialog. With the adapter null or off it offers to enable it; there confirm
     * only calls enable() and does not go on to the pair dialog.
     */
    private fun checkBluetooth() {
        if (!BluetoothSupport.isBleSupported(context)) {
            view.showMessage(getStringById(R.string.device_not_support_ble))
            return
        }
        val adapter = BluetoothAdapter.getDefaultAdapter()
        if (adapter != null && adapter.isEnabled) {
            showPairDialog()
        } else {
            view.showAlert("", getStringById(R.string.prompt), getStringById(R.string.business_bicycle_msg_open_last_bike_by_bth_five),
                    getStringById(R.string.go_to_setting), getStringById(R.string.cancel), object : AlertView.ConfirmListener {
                override fun onConfirm() {
                    adapter?.enable()
                }
            }, null)
        }
    }

    @SuppressLint("NewApi")
    private fun onConnected() {
        unregisterReceiverIfNeeded()
        Logger.logInfo("onConnectSuccess")
        when (config) {
            BluetoothPileOperatorConfig.PILE_REFRESH -> requestScanConfig()
            BluetoothPileOperatorConfig.PILE_REBOOT -> {
                // Reboot writes "1" to the fixed PILE_REBOOT_UUID characteristic.
                LinkedHashMap<UUID, String>().apply {
                    put(UUID.fromString(PILE_REBOOT_UUID), "1")
                    writeConfig(this)
                }
            }
            BluetoothPileOperatorConfig.RESET_TIME -> {
                LinkedHashMap<UUID, String>().apply {
                    put(UUID.fromString(PILE_BATTERY_UUID), "1")
                    writeConfig(this)
                }
            }
            BluetoothPileOperatorConfig.PILE_REFRESH_LOCATION -> {
                // Takes the last known latLng from LocationManager and formats it longitude first.
                // The resulting string goes to the GPS_LOCATION characteristic.
                val locationManager = LocationManager.getInstance()
                val lng = locationManager.latLng

                LocationParser.formatLatLng(lng.longitude, lng.latitude).let {
                    LinkedHashMap<UUID, String>().apply {
                        put(BluetoothPileUUIDConfig.GPS_LOCATION.uuid.let { UUID.fromString(it) },
                                it)
                        writeConfig(this)
                    }
                }

            }
        }
    }

    @SuppressLint("NewApi")
    private fun requestScanConfig() {
        GetBluetoothSpikeConfigRequest().buildCmd(context, object : PresenterCallback<GetBlueSpikeConfigResponse>(this) {
            override fun onFailed(errCode: Int, msg: String?) {
                removeBond()
                super.onFailed(errCode, msg)
            }

            override fun onSuccess(response: GetBlueSpikeConfigResponse) {
                // LinkedHashMap keeps insertion order, so writeCharacteristics receives the
                // entries in the order they are put.
                LinkedHashMap<UUID, String>().apply {
                    //扫描周期
                    put(BluetoothPileUUIDConfig.SCAN_PERIOD.uuid.let { UUID.fromString(it) },
                            response.data.scanCycle.toString())
                    //扫描次数
                    put(BluetoothPileUUIDConfig.SCAN_TIMES.uuid.let { UUID.fromString(it) },
                            response.data.scanNumber.toString())

                    //每次扫描时长
                    put(BluetoothPileUUIDConfig.PER_SCAN_TIME.uuid.let { UUID.fromString(it) },
                            response.data.scanDuration.toString())
                    put(BluetoothPileUUIDConfig.SCAN_MODE_STATE.uuid.let { UUID.fromString(it) },
                            if (response.data.scanModelStatus) "1" else "0")
                    writeConfig(this)
                }
            }

        }).execute()
    }

    @SuppressLint("NewApi")
    private fun writeConfig(map: MutableMap<UUID, String>, delay: Long = 1000) {
        handler.postDelayed(object : Runnable {
            override fun run() {
                blePileOperator.writeCharacteristics(map)
            }

        }, delay)
    }

    /**
     * Code 1 leads to the writes and code 2 to the success finish. Any other code is ignored.
     */
    override fun onStatusMessage(what: Int, msg: String?) {
        when (what) {
            1 -> {
                onConnected()
            }
            2 -> {
                finishWithMessage(msg)
            }
        }
    }

    /**
     * Error path: clears the receiver and the bond and hides loading. Status 23 or 31 shows the
     * time-out text; any other status shows the not-found text.
     */
    override fun setStatus(status: Int) {
        Logger.logInfo("onError $status")
        unregisterReceiverIfNeeded()
        removeBond()
        view.hideLoading()
        view.showMessage(getStringById(
                if (status == 23 || status == 31) {
                    R.string.business_bicycle_bluetooth_pile_refresh_time_out
                } else {
                    R.string.business_bicycle_bth_pile_msg_not_found_error
                }
        ))
    }

    @SuppressLint("NewApi")
    private fun removeBond() {
        Logger.logInfo("disconnect")
        BluetoothBondUtils.removeBondReflective(device.javaClass, device)
        handler.removeCallbacksAndMessages(null)
        blePileOperator.close()
    }

    /**
     * The when is an expression over the enum with no else, so it must cover every constant. A new
     * constant breaks compilation until it is added here.
     */
    private fun getOperationTips() = when (config) {
        BluetoothPileOperatorConfig.PILE_REFRESH -> getStringById(R.string.business_bicycle_bluetooth_pile_refresh_tips)
        BluetoothPileOperatorConfig.PILE_REBOOT -> getStringById(R.string.business_bicycle_bluetooth_pile_reboot_tips)
        BluetoothPileOperatorConfig.RESET_TIME -> getStringById(R.string.business_bicycle_bluetooth_pile_reset_time_tips)
        BluetoothPileOperatorConfig.PILE_REFRESH_LOCATION -> getStringById(R.string.business_bicycle_bluetooth_pile_refresh_location_tips)
    }

    /**
     * RESET_TIME and PILE_REFRESH_LOCATION share the same success text.
     */
    private fun getSuccessText() = when (config) {
        BluetoothPileOperatorConfig.PILE_REFRESH -> getStringById(R.string.business_bicycle_bluetooth_pile_refresh_success)
        BluetoothPileOperatorConfig.PILE_REBOOT -> getStringById(R.string.business_bicycle_bluetooth_pile_reboot_success)
        BluetoothPileOperatorConfig.RESET_TIME,
        BluetoothPileOperatorConfig.PILE_REFRESH_LOCATION -> getStringById(R.string.business_bicycle_bluetooth_pile_reset_time_success)
    }

    /**
     * Only refresh and location update report a click event. Reboot and reset-time fall to the
     * empty else.
     */
    private fun trackOperation() {
        when (config) {
            BluetoothPileOperatorConfig.PILE_REFRESH -> {
                val event = UbtPageConfig.APP_BLUETOOTH_ANCHOR_RESET
                event.addParams("BleName", device.name,
                        "BleMac", device.address,
                        "OperationType", "重置运行时长")
                UbtReporter.recordClickEvent(context, event)
            }
            BluetoothPileOperatorConfig.PILE_REFRESH_LOCATION -> {
                val event = UbtPageConfig.APP_BLUETOOTH_ANCHOR_UPDATE
                event.addParams("BleName", device.name,
                        "BleMac", device.address,
                        "OperationType", "更新道钉位置")
                UbtReporter.recordClickEvent(context, event)
            }
            else -> {}
        }
    }

    /**
     * The flag is set before registering. On the isEmui path nothing is ever registered.
     */
    private fun registerReceiverIfNeeded() {
        if (!isEmui && !receiverRegistered) {
            receiverRegistered = true
            context.registerReceiver(receiver, intentFilter)
        }
    }

    private fun unregisterReceiverIfNeeded() {
        // The flag is cleared before the call, so an unregister that throws is logged and never
        // retried.
        if (!isEmui && receiverRegistered) try {
            receiverRegistered = false
            context.unregisterReceiver(receiver)
        } catch (e: Exception) {
            Logger.logException("", e)
        }
    }

    /**
     * Runs 200 ms after the success status. It unbonds, shows the operation's success text,
     * records the event, then opens BluetoothPileListActivity with the flag true.
     */
    private fun finishWithMessage(message: String?) {
        handler.postDelayed(object : Runnable {
            override fun run() {
                removeBond()
                view.apply {
                    hideLoading()
                    showMessage(getSuccessText())
                    trackOperation()
                }
                BluetoothPileListActivity.startWithFlags(context, true)
            }

        }, 200)
    }

    companion object {
        /**
         * Fixed characteristic UUIDs used only by the reboot and reset-time operations.
         */
        private const val PILE_REBOOT_UUID = "00001437-1212-efde-1523-785feabcd123"
        private const val PILE_BATTERY_UUID = "00001438-1212-efde-1523-785feabcd123"
    }
}
