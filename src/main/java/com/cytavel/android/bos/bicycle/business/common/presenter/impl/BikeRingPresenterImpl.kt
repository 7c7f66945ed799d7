/*
 * Rings a bike's bell for the view, by Bluetooth or by a server command. startSearch stores the
 * bike number and flag, then asks the server whether the bike has Bluetooth enabled. If so, it
 * hands off to BleOperatorPresenterImpl; otherwise ringBell either goes straight to Bluetooth or
 * asks the server which way to ring. The Bluetooth path connects through the shared BleManager,
 * fetches a bell key from the server once connected and sends it to the bike. Without BLE support,
 * or when the server says no, CallBikeBellCommand is sent with the current location.
 */
package com.cytavel.android.bos.bicycle.business.common.presenter.impl

import android.content.Context
import android.text.TextUtils
import com.cytavel.android.bos.bicycle.business.common.config.BleStatusConfig
import com.cytavel.android.bos.bicycle.business.common.presenter.ble.BleLockPresenter
import com.cytavel.android.bos.bicycle.business.common.presenter.view.CommonInterfaceView
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.command.operating.CallBikeBellCommand
import com.cytavel.android.bos.bicycle.command.bikeinfo.BikeLoadView
import com.cytavel.android.bos.bicycle.helper.BleManager
import com.cytavel.android.bos.bicycle.model.api.request.lock.GetBosBikeBlueEnableRequest
import com.cytavel.android.bos.bicycle.model.api.request.operating.CheckBikeBellByBthRequest
import com.cytavel.android.bos.bicycle.model.api.request.operating.GetBleBellKeyRequest
import com.cytavel.android.bos.bicycle.model.api.response.BooleanApiResponse
import com.cytavel.android.bos.bicycle.model.api.response.StringResponse
import com.cytavel.android.bos.bicycle.model.api.response.lock.BleStatusResponse
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.android.bos.bicycle.ubt.UbtPageEvents
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.LocationManager
import com.syvoro.blelibrary.BluetoothSupport

/**
 * [BikeRingPresenterImpl]
 * 车辆铃声实现
 */
class BikeRingPresenterImpl(context: Context, private val view: CommonInterfaceView) : AbstractMustLoginPresenterImpl(context, view), BleLockPresenter, ElockOperatorCallback, BikeLoadView.BikeLoadCallback {
    
    /**
     * Built lazily, so the operator presenter exists only once the server reports Bluetooth
     * enabled; it gets this presenter as its callback.
     */
    private val bleOperatorPresenter : BleOperatorPresenterImpl by lazy {
        BleOperatorPresenterImpl(context, view, this)
    }
    
    private var useBle : Boolean = false
    
    /**
     * Set by startSearch and read later by ringBell, bellWithBle and requestBleBellKey, so those
     * throw UninitializedPropertyAccessException if reached before startSearch.
     */
    private lateinit var bikeNo : String
    
    /**
     * 发布铃声反馈
     */
    private fun sendBellFeedback(additionType : String) {
        // Records a Bluetooth-abnormal click event tagged with the given reason text.
        val uBtId = UbtPageEvents.appBikeBluetoothAbnormal
        uBtId.addParams("additionType", additionType)
        UbtReporter.recordClickEvent(context, uBtId)
    }
    
    override fun startSearch(bikeNo : String, useBle : Boolean) {
        this.bikeNo = bikeNo
        this.useBle = useBle
        view.showLoading()
        val request = GetBosBikeBlueEnableRequest()
        request.setBikeNo(bikeNo)
        request.buildCmd(context, object : PresenterCallback<BleStatusResponse>(this) {
                override fun onSuccess(t : BleStatusResponse) {
                    // Only the exact string "1" counts as enabled; any other value, null included,
                    // falls through to ringBell.
                    if (TextUtils.equals("1", t.data.getBikeEnableBlue())) {
                        // Tagged with RING_BELL_BY_BLE so the operator presenter runs this
                        // Bluetooth operation as a bell ring.
                        bleOperatorPresenter.updateBleStatus(bikeNo, 1, "", true, false, BleStatusConfig.RING_BELL_BY_BLE)
                    } else {
                        ringBell(useBle,bikeNo)
                    }
                }
                
            }).execute()
    }
    
    
    private fun ringBell(useBle : Boolean, bikeNo : String) {
        // With useBle true the server check is skipped and Bluetooth is tried directly.
        if (useBle) {
            bellWithBle()
        } else {
            view.showLoading()
            val request = CheckBikeBellByBthRequest()
            request.setBikeNo(this.bikeNo)
            request.buildCmd(context, object : PresenterCallback<BooleanApiResponse>(this) {
                    override fun onSuccess(t : BooleanApiResponse) {
                        // True routes to bellWithBle; false sends CallBikeBellCommand with the
                        // phone's last known position.
                        if (t.data) {
                            bellWithBle()
                        } else {
                            val latLng = LocationManager.getInstance().latLng
                            CallBikeBellCommand(context, bikeNo, latLng.latitude, latLng.longitude, this@BikeRingPresenterImpl).execute()
                        }
                    }
                }).execute()
        }
        
    }
    
    /**
     * 通过蓝牙发出铃声
     */
    private fun bellWithBle() {
        if (BluetoothSupport.isBleSupported(context)) {
            view.showLoading()
            // The listener is set on the shared BleManager before init, so state events from this
            // connection come back to this presenter.
            BleManager.getInstance().setStateListener(object : BleManager.StateListener {
                override fun onBluetoothDisabled() {
                    view.hideLoading()
                    // Offers a jump to settings; confirming asks BleManager to enable Bluetooth.
                    view.showAlert("", "", ResourceUtils.getString(R.string.msg_ble_closed_notify),
                        ResourceUtils.getString(R.string.go_to_setting),
                        ResourceUtils.getString(R.string.cancel), BleSettingConfirmListener, null)
                }
                
                override fun onSearchStarted() {
                    view.showLoading()
                }
                
                override fun onConnected() {
                    // Connecting alone rings nothing: the bell key must first be fetched from the
                    // server and written to the bike.
                    requestBleBellKey()
                }
                
                override fun onConnectFailed() {
                    view.hideLoading()
                    view.showMessage(ResourceUtils.getString(R.string.msg_bell_by_ble_error))
                }
                
                override fun onDisconnected() {
                    view.hideLoading()
                    view.showMessage(ResourceUtils.getString(R.string.msg_bell_by_ble_error))
                }
            })
                .init(context, bikeNo)
        } else {
            // Devices without BLE fall back to the server bell command with the current location.
            view.showLoading()
            val latLng = LocationManager.getInstance().latLng
            CallBikeBellCommand(context, bikeNo, latLng.latitude, latLng.longitude, this).execute()
        }
    }
    
    /**
     * 请求唱铃蓝牙秘钥
     */
    private fun requestBleBellKey() {
        view.showLoading()
        val request = GetBleBellKeyRequest()
        request.setBikeNo(bikeNo)
        request.buildCmd(context, object : PresenterCallback<StringResponse>(this) {
                override fun onSuccess(t : StringResponse) {
                    // The key string from the server is sent unchanged over the open connection.
                    BleManager.getInstance().sendMessage(t.data)
                }
            }).execute()
    }
    
    override fun onRetry2() {
    
    }
    
    override fun onStart2() {
    }
    
    override fun onFinish2() {
    }
    
    /**
     * Load start counts as bell success: loading is hidden and the success message shown.
     */
    override fun onLoadStarted() {
        view.hideLoading()
        view.showMessage(context.resources.getString(R.string.msg_call_bell_success))
    }
    
    override fun onProgressUpdate(current : Int, total : Int) {
        view.showMessage(context.resources.getString(R.string.msg_call_bell_success))
    }
    
    /**
     * Reported as a search-timeout feedback event; no message is shown here.
     */
    override fun onProgress(current : Int) {
        sendBellFeedback(
            getString(R.string.business_bicycle_ble_search_time_out))
    }
    
    /**
     * Every error shows the same failure message; only codes 30 and 11 also report feedback, as
     * command-send error and connect timeout respectively.
     */
    override fun onError(errorCode : Int) {
        view.showMessage(ResourceUtils.getString(R.string.msg_bell_by_ble_error))
        if (errorCode == 30) {
            sendBellFeedback(
                getString(R.string.business_bicycle_ble_command_send_error))
        } else if (errorCode == 11) {
            sendBellFeedback(
                getString(R.string.business_bicycle_ble_connect_time_out))
        }
    }
}
