/*
 * Runs lock operations on a bicycle over Bluetooth by chaining server requests with BLE search,
 * connect and write events. An entry call (startCommand, or the overriding updateBleStatus) stores
 * the bike number, input type and config, then asks the server for a mode or for the bike's
 * Bluetooth capability and decides whether to connect. When the helper reports a connection, this
 * either fetches a short command (when lastBikeByBth is set) or requests an unlock command, and
 * writes it through BikeBleHelper; a written short-command result is decoded and uploaded.
 * Outcomes reach ElockOperatorCallback, and the fields form mutable state shared by all these
 * asynchronous callbacks.
 */
package com.cytavel.android.bos.bicycle.business.common.presenter.impl

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils

import com.amap.api.maps.model.LatLng
import com.cytavel.android.bos.bicycle.business.common.ble.BikeBleCallback
import com.cytavel.android.bos.bicycle.business.common.ble.BikeBleHelper
import com.cytavel.android.bos.bicycle.business.common.config.BleStatusConfig
import com.cytavel.android.bos.bicycle.business.common.presenter.ble.BleConnectPresenter
import com.cytavel.android.bos.bicycle.business.common.presenter.view.CommonInterfaceView
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache
import com.cytavel.android.bos.bicycle.helper.DeviceKey
import com.cytavel.android.bos.bicycle.helper.LocationUtil
import com.cytavel.android.bos.bicycle.model.api.request.lock.CheckOpenLockByBthRequest
import com.cytavel.android.bos.bicycle.model.api.request.lock.GetBosBikeBlueEnableRequest
import com.cytavel.android.bos.bicycle.model.api.request.lock.GetShortOperationCommandRequest
import com.cytavel.android.bos.bicycle.model.api.request.lock.OpenLockMaintRequest
import com.cytavel.android.bos.bicycle.model.api.request.lock.OpenLockModelCmdRequest
import com.cytavel.android.bos.bicycle.model.api.request.lock.UploadShortOperationResultRequest
import com.cytavel.android.bos.bicycle.model.api.response.BooleanApiResponse
import com.cytavel.android.bos.bicycle.model.api.response.StringResponse
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.BleStatusResult
import com.cytavel.android.bos.bicycle.model.api.response.lock.BleStatusResponse
import com.cytavel.android.bos.bicycle.model.api.response.lock.OpenLockModelCmdResponse
import com.cytavel.android.bos.bicycle.model.api.response.lock.ShortCommandStrResponse
import com.cytavel.android.bos.bicycle.model.api.response.lock.UploadShortResultStrResponse
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.component.common.log.Logger
import com.cytavel.android.component.common.util.HexUtils
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.LocationManager
import com.syvoro.blelibrary.BluetoothSupport

/**
 * Also serves as the helper's BikeBleCallback, so connection, notify, write, search and error
 * events from BikeBleHelper come back into the overrides below.
 */
class BleOperatorPresenterImpl(
    context: Context,
    val view: CommonInterfaceView,
    var callback: ElockOperatorCallback?
) : AbstractMustLoginPresenterImpl(context, view), BikeBleCallback, BleConnectPresenter {


    /**
     * Created on first use, which is the init block, with two arguments of 10 * 1000 = 10000L
     * each.
     */
    private val bikeBleHelper: BikeBleHelper by lazy {
        BikeBleHelper(context, 10 * 1000L, 10 * 1000L)
    }

    /**
     * Set by openLockMaint and read again in its response: 1 means the lock is connected and the
     * returned data is written to it, 0 means the request is made with connecting stopped and ends
     * in onRetry2.
     */
    private var openLockType: Int = 0

    // 是否尝试过蓝气连接，用于最短蓝牙指令上传
    private var lastBikeByBth: Boolean = false

    /**
     * Assigned by every entry method; the receiver checks isInitialized because Bluetooth may turn
     * on before any command has run.
     */
    private lateinit var bikeNo: String

    /**
     * Sent as both input type and scan type in openLockMaint.
     */
    private var inputType: Int = 1

    private var extraInfo: String? = null
    /**
     * Chosen by the overriding updateBleStatus; when true, getBikeBlueEnable goes to Bluetooth
     * whatever the server answers.
     */
    private var onlyBle: Boolean = false

    /**
     * Holds the last uploaded result string; it is only assigned in uploadShortOperationResult, so
     * an identical result is not uploaded again while this presenter lives.
     */
    private var lastUploadResult: String? = null
    /**
     * Stays null until onConnectSuccess reads LocationManager, and requests made before that send
     * 0.0 for both coordinates.
     */
    private var latLng: LatLng? = null

    /**
     * Supplies operation and enableBle to the short-command request and selects the command type
     * in checkModelCmd.
     */
    private var bleStatusConfig: BleStatusConfig = BleStatusConfig.OPEN_LOCK

    /**
     * True until startCommand runs; getBikeBlueEnable falls back to checkOpenLockByBth only while
     * it is still true.
     */
    private var initialCommand: Boolean = true

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.run {
                // A missing EXTRA_STATE reads as 0, which is not STATE_ON, so only a real
                // switch-on restarts the search.
                if (getIntExtra(android.bluetooth.BluetoothAdapter.EXTRA_STATE, 0)
                    == android.bluetooth.BluetoothAdapter.STATE_ON) {
                    // 打开了蓝牙
                    if (::bikeNo.isInitialized) {
                        // Resumes the search after Bluetooth is switched on, for example from the
                        // settings alert in openByBluetooth.
                        searchByAlias(bikeNo)
                    }
                }
            }
        }
    }

    /**
     * Stops any search already running in the helper and registers this presenter for its events
     * before a command can start.
     */
    init {
        bikeBleHelper.stopSearch()
        bikeBleHelper.bleCallback = this
    }


    /**
     * 调用接口判断是否需要蓝牙连接
     */
    private fun openLockMaint(bikeNo: String, type: Int) {
        view.showLoading()
        openLockType = type

        // Type 0 means the lock is opened without Bluetooth, so any pending connection attempt is
        // dropped first.
        if (type == 0) {
            bikeBleHelper.stopConnecting()
        }

        val req = OpenLockMaintRequest()
        req.setBikeNo(bikeNo)
        req.setInputType(inputType)
        req.setOpenLockType(type)
        // Without a known location the request carries "0.0" for longitude and latitude.
        req.setLng((latLng?.longitude ?: 0.0).toString())
        req.setLat((latLng?.latitude ?: 0.0).toString())
        req.setPosType(LocationUtil.getLocationType())
        req.setUnlockReason("")
        req.setScanType(inputType)
        req.setPositionType(LocationUtil.getLocationType())
        req.setDeviceId(DeviceKey.getDeviceKey(context))

        req.buildCmd(context, false, object : PresenterCallback<StringResponse>(this) {
            override fun onSuccess(response: StringResponse) {
                if (openLockType == 1) {
                    if (!TextUtils.isEmpty(response.data)) {
                        // The write result arrives later in onWriteSuccess, which disconnects
                        // afterwards.
                        bikeBleHelper.sendCommand(response.data)
                    } else {
                        view.hideLoading()
                        // An empty command ends the attempt by disconnecting, without calling
                        // back.
                        bikeBleHelper.disconnectBle()
                    }
                } else if (openLockType == 0) {
                    view.hideLoading()
                    callback?.onRetry2()
                }
            }
        }).execute()
    }

    /**
     * Reached only from onConnectSuccess when lastBikeByBth is true, so the lock is already
     * connected when the command is sent.
     */
    private fun getShortOperationCommand(bikeNo: String, bleStatusConfig: BleStatusConfig) {
        view.showLoading()

        // 调用接口获取短指令
        val req = GetShortOperationCommandRequest()
            .setBikeNo(bikeNo)
            .setFrom("1")
            .setOperation(bleStatusConfig.operation)
            .setEnableBlue(bleStatusConfig.enableBle)
            .setLat(latLng?.latitude ?: 0.0)
            .setLng(latLng?.longitude ?: 0.0)
            .setInputType(inputType)
            .setDeviceId(DeviceKey.getDeviceKey(context))
        req.buildCmd(context, object : PresenterCallback<ShortCommandStrResponse>(this) {
            override fun onSuccess(response: ShortCommandStrResponse) {
                val data = response.data
                // An empty command list means there is nothing to write: the link is dropped and
                // the flow ends with onFinish2.
                if (!TextUtils.isEmpty(data.shortCommandStr)) {
                    val shortCommandStrList = response.data.shortCommandStr
                    bikeBleHelper.sendShortCommand(shortCommandStrList)
                } else {
                    view.hideLoading()
                    bikeBleHelper.disconnectBle()
                    callback?.onFinish2()
                }
            }

            // Runs the base failure handling, then drops the connection made for this command.
            override fun onFailed(code: Int, message: String) {
                super.onFailed(code, message)
                bikeBleHelper.disconnectBle()
            }
        }).execute()


    }

    /**
     * 上传操作码
     */
    private fun uploadShortOperationResult(bikeNo: String, resultString: String) {
        // Skips a result string equal to the last one uploaded; TextUtils.equals also treats two
        // nulls as equal.
        if (TextUtils.equals(resultString, lastUploadResult)) {
            return
        }

        view.showLoading()

        // Recorded before the request is sent, so the same string is skipped afterwards even if
        // this upload fails.
        lastUploadResult = resultString

        val req = UploadShortOperationResultRequest().setBikeNo(bikeNo).setResultString(resultString)
        req.buildCmd(context, object : PresenterCallback<UploadShortResultStrResponse>(this) {
            override fun onSuccess(response: UploadShortResultStrResponse) {
                view.hideLoading()
                // The server's parsed operation and result are passed unchanged to
                // onProgressUpdate.
                val operation = response.data.operation
                val paresResult = response.data.paresResult

                // todo 根据result,status情况，判断是否继续走其它流程，如结束骑行
                callback?.onProgressUpdate(
                    operation,
                    paresResult
                )
            }
        })
            .execute()
    }

    /**
     * Asks the server how this bike must be operated and branches on the returned modelType.
     */
    private fun checkModelCmd(bikeNo: String, shouldStartBle: Boolean) {
        view.showLoading()

        val modelCmdRequest = OpenLockModelCmdRequest()
        modelCmdRequest.setBikeNo(bikeNo)
        // Command type is 2 only when the config's operation equals CHECK_BLE_ELECTRIC's
        // operation, otherwise 1.
        modelCmdRequest.setCommandType(if (bleStatusConfig.operation == BleStatusConfig.CHECK_BLE_ELECTRIC.operation) 2 else 1)

            modelCmdRequest.buildCmd(context, object : PresenterCallback<OpenLockModelCmdResponse>(this) {
                override fun onSuccess(response: OpenLockModelCmdResponse?) {
                    view.hideLoading()
                    
                    response?.data?.run {
                        // Example: modelType 3 sets lastBikeByBth false and connects;
                        // onConnectSuccess then calls openLockMaint(bikeNo, 1) and writes the
                        // server's data, while modelType 2 takes the short-command path instead.
                        // Any other value does nothing more after hiding the loading indicator.
                        when (modelType) {
                            1 -> {
                                // With shouldStartBle true the caller is told to retry; otherwise
                                // the lock is opened by server request without Bluetooth.
                                if (shouldStartBle) {
                                    callback?.onRetry2()
                                } else {
                                    lastBikeByBth = false
                                    openLockMaint(bikeNo, 0)
                                }
                            }
                            2 -> {
                                lastBikeByBth = true
                                openByBluetooth(bikeNo)
                            }
                            // 蓝牙优先强制蓝牙连接
                            3 -> {
                                lastBikeByBth = false
                                openByBluetooth(bikeNo)
                            }
                            else -> {
                            }
                        }
                    }
                }

            }).execute()

    }

    /**
     * Only the strings "0" and "1" count as Bluetooth-capable; null or any other value does not.
     */
    private fun isBlueEnabled(result: BleStatusResult): Boolean {
        return TextUtils.equals("0", result.bikeEnableBlue) || TextUtils.equals("1", result.bikeEnableBlue)
    }

    private fun getBikeBlueEnable(bikeNo: String) {
        view.showLoading()

        val req = GetBosBikeBlueEnableRequest()
        req.setBikeNo(bikeNo)
        req.buildCmd(context, object : PresenterCallback<BleStatusResponse>(this) {
            override fun onSuccess(response: BleStatusResponse) {
                val data = response.data
                // In Bluetooth-only mode the capability answer only decides between the
                // short-command path and the server-command path after connecting.
                if (onlyBle) {
                    // 只进行蓝牙连接
                    lastBikeByBth = isBlueEnabled(data)
                    openByBluetooth(bikeNo)
                } else {
                    // 先自动判断车子是否能蓝牙
                    if (!isBlueEnabled(data)) {
                        // 不能用蓝牙
                        if (initialCommand) {
                            lastBikeByBth = false
                            checkOpenLockByBth(bikeNo)
                        }

                    } else {
                        // 尝试蓝牙连接
                        lastBikeByBth = true
                        openByBluetooth(bikeNo)
                    }

                }
            }

        }).execute()
    }

    /**
     * Every path ends in a search, a settings alert, or onFinish2 when the device has no BLE
     * support.
     */
    private fun openByBluetooth(bikeNo: String) {
        if (!BluetoothSupport.isBleSupported(context)) {
            view.hideLoading()
            view.showMessage(getStringById(R.string.msg_open_lock_fail_short))
            callback?.onFinish2()
            return
        }

        // getDefaultAdapter returns null on a device without Bluetooth, which is handled like a
        // disabled adapter.
        val adapter = BluetoothAdapter.getDefaultAdapter()
        if (adapter != null && adapter.isEnabled) {
            searchByAlias(bikeNo)
        } else {
            view.hideLoading()
            // The alert text depends on lastBikeByBth, the mode about to be attempted.
            val message = getStringById(if (lastBikeByBth) R.string.business_bicycle_msg_open_last_bike_by_bth_five else R.string.msg_open_last_bike_by_bth)
            view.showAlert(
                "",
                getStringById(R.string.prompt),
                message,
                getStringById(R.string.go_to_setting),
                getStringById(R.string.cancel),
                object : AlertView.ConfirmListener {
                    override fun onConfirm() {
                        // Asks the adapter to switch on; the receiver then restarts the search on
                        // STATE_ON, provided it is registered since onResume.
                        adapter?.enable()
                    }

                },
                object : AlertView.CancelListener {
                    override fun onCancel() {
                        callback?.onFinish2()
                    }

                }
            )

        }
    }

    /**
     * Resolves the bike number to its search key through BikeAliasCache before scanning.
     */
    private fun searchByAlias(bikeNo: String) {
        view.showLoading()
        bikeBleHelper.stopSearch()
        // Notifications are enabled only in short-command mode; a later onNotifyChanged(false)
        // ends the attempt with onStart2.
        bikeBleHelper.setNotifyEnabled(lastBikeByBth)
        BikeAliasCache.getInstance().fetchAliasAndBikeNo(bikeNo, object : BikeAliasCache.AliasPairCallback {
            override fun onConverAlias(key: String?, alias: String?) {
                // Falls back to the bike number when the cache has no key.
                val searchKey = if (key.isNullOrEmpty()) {
                    bikeNo
                } else {
                    key
                }
                bikeBleHelper.startSearch(searchKey)
            }

        })

    }

    /**
     * Asks the server whether a bike without Bluetooth capability may still be opened over
     * Bluetooth.
     */
    private fun checkOpenLockByBth(bikeNo: String) {
        view.showLoading()

        val req = CheckOpenLockByBthRequest().setBikeNo(bikeNo)
        req.buildCmd(
            context,
            object : PresenterCallback<BooleanApiResponse>(this) {
                override fun onSuccess(response: BooleanApiResponse) {
                    val data = response.data
                    if (data) {
                        // 尝试蓝牙连接
                        openByBluetooth(bikeNo)
                    } else {
                        view.hideLoading()
                        // 蓝牙不行，放弃尝试
                        bikeBleHelper.stopConnecting()
                        callback?.onRetry2()
                    }
                }


                // On failure the attempt is abandoned and retried by the caller without the base
                // failure handling.
                override fun onFailed(code: Int, message: String) {
                    bikeBleHelper.stopConnecting()
                    callback?.onRetry2()
                }
            }

        ).execute()

    }

    /**
     * Refreshes the location first so the following request carries current coordinates.
     */
    override fun onConnectSuccess() {

        val locationManager = LocationManager.getInstance()
        latLng = locationManager.latLng
        if (lastBikeByBth) {
            // 上次是蓝牙模式，直接获取最短蓝牙指令
            getShortOperationCommand(bikeNo, bleStatusConfig)
        } else {
            openLockMaint(bikeNo, 1)
        }

    }

    /**
     * Codes 11 and 30 show their own messages; every code then hides loading, disconnects and is
     * forwarded to onError.
     */
    override fun onBleError(errorCode: Int) {
        when (errorCode) {
            11 -> {
                view.showMessage(getStringById(R.string.business_bicycle_msg_connect_time_out_error))
            }
            30 -> {
                view.showMessage(getStringById(R.string.business_bicycle_msg_write_data_error))
            }
        }
        view.hideLoading()
        bikeBleHelper.disconnectBle()
        callback?.onError(errorCode)
    }

    /**
     * Only in short-command mode is the hex reply decoded to ASCII and uploaded, e.g. "4F4B"
     * becomes "OK".
     */
    override fun onWriteSuccess(value: String?) {
        if (lastBikeByBth) {
            val openResult = HexUtils.bytesToAscii(HexUtils.hexToBytes(value))
            Logger.logInfo("----------------- open lock: $openResult-----------------")
            uploadShortOperationResult(bikeNo, openResult)
        }
        // The link is dropped after every write, in both modes.
        bikeBleHelper.disconnectBle()

    }


    /**
     * Passes shouldStartBle false, so a modelType 1 answer opens the lock by server request with
     * type 0.
     */
    fun updateBleStatus(bikeNo: String, inputType: Int, scanInfo: String?, newConfig: BleStatusConfig) {
        startCommand(bikeNo, inputType, scanInfo, newConfig, false)
    }


    /**
     * Clears initialCommand, which turns off the checkOpenLockByBth fallback in getBikeBlueEnable.
     */
    fun startCommand(bikeNo: String, inputType: Int, scanInfo: String?, statusConfig: BleStatusConfig, shouldStartBle: Boolean) {
        // 保存参数信息
        this.bikeNo = bikeNo
        this.inputType = inputType
        this.extraInfo = scanInfo
        this.bleStatusConfig = statusConfig
        this.initialCommand = false
        // 拉取模式信息
        checkModelCmd(bikeNo, shouldStartBle)
    }

    /**
     * Skips the mode request: with onlyUseBle it asks for the bike's capability, otherwise
     * bleSupported directly chooses the short-command path.
     */
    override fun updateBleStatus(bikeNo: String, inputType: Int, scanInfo: String?, bleSupported: Boolean, onlyUseBle: Boolean, newConfig: BleStatusConfig) {
        // 保存参数信息
        this.bikeNo = bikeNo
        this.inputType = inputType
        this.extraInfo = scanInfo
        this.bleStatusConfig = newConfig
        this.onlyBle = onlyUseBle

        if (onlyUseBle) {
            getBikeBlueEnable(bikeNo)
        } else {
            lastBikeByBth = bleSupported
            openByBluetooth(bikeNo)
        }

    }

    /**
     * Only disabled notifications are handled; enabling them needs no action here.
     */
    override fun onNotifyChanged(enabled: Boolean) {
        if (!enabled) {
            view.hideLoading()
            bikeBleHelper.disconnectBle()
            callback?.onStart2()
        }
    }


    /**
     * Search failures show a timeout message and report the code through onProgress rather than
     * onError.
     */
    override fun onSearchError(errorCode: Int) {
        view.hideLoading()
        view.showMessage(getStringById(R.string.business_bicycle_msg_scan_time_out_error))
        bikeBleHelper.disconnectBle()
        callback?.onProgress(errorCode)
    }

    /**
     * Releases the helper after the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        bikeBleHelper.release()
    }

    /**
     * Registered on every resume and removed in onStop.
     */
    override fun onResume() {
        super.onResume()
        val intent = IntentFilter().apply {
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        }
        context.registerReceiver(receiver, intent)
    }

    override fun onStop() {
        super.onStop()
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, for example when onStop runs without a matching onResume; the catch
            // swallows it.
            context.unregisterReceiver(receiver)
        } catch (ignored: Exception) {
        }
    }
}
