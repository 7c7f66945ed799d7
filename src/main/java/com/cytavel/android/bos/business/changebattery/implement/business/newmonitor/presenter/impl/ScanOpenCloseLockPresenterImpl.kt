/*
 * Runs a scan-to-lock flow for a bike: a scanned QR code is parsed into a bike code, checked with
 * the server, and the bike's order state is loaded. If the bike has an order, a
 * ForceCloseLockDialog is shown, and its button callbacks lead to the close-with-tips requests.
 * Otherwise startLockFlow chooses between two paths. With Bluetooth on, a BleLockSearcher finds
 * the lock and onDeviceFound connects a BleOperator. Its status callbacks then fetch a command
 * string from the server, write it to the lock, and report the result. With Bluetooth off, or
 * after a BLE failure, a plain server open or close request is sent instead. assistEnabledFlag,
 * built from role flags, the selected tab and the assist toggle, decides open versus close on
 * every path; onDestroy releases the Bluetooth objects and the receiver.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.support.v4.app.FragmentActivity
import android.text.TextUtils
import com.amap.api.maps.model.LatLng
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.audio.LocationChecker
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.entity.CheckBikeStateResult
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.entity.GetCloseLockTipsResult
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request.NewCheckBikeStateRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request.NewCloseLockRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request.NewGetCloseLockTipsRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.view.dialog.ForceCloseLockDialog
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.util.RoleAuthChecker
import com.cytavel.android.bos.business.changebattery.implement.business.newbigmap.model.event.FindBikeEvent
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.AddUserPositionRequest
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.BleCloseLockCallRequest
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.BleOpenLockCallRequest
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.CheckBikeRequest
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.CloseBikeLockBleRequest
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.CloseBikeLockRequest
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.OpenBikeLockBleRequest
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.OpenBikeLockRequest
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.OpenCloseLockRecordRequest
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.ScanOpenCloseLockContract
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.entity.CheckBikeBean
import com.cytavel.android.bos.changebattery.business.scan.qrcode.ScanCodeParser
import com.cytavel.android.bos.changebattery.business.scan.presenter.impl.BaseScanQRCodePresenterImpl
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanResult
import com.cytavel.android.bos.comopent.base.contract.AlertView.CancelCallback
import com.cytavel.android.bos.comopent.base.contract.AlertView.ConfirmCallback
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.component.platform.presentation.view.DialogView.DismissListener
import com.cytavel.android.bos.publicbundle.exception.QRCodeParseError
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.log.Logger
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.mapbundle.LocationManagerImpl
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.syvoro.blelibrary.BleLockSearcher
import com.syvoro.blelibrary.BleOperator
import com.syvoro.blelibrary.BluetoothSupport
import com.syvoro.blelibrary.StatusCallback
import com.syvoro.blelibrary.ScanCallback
import com.syvoro.blelibrary.packet.CrcBlock
import com.syvoro.blelibrary.codec.TimeoutTimer
import com.tencent.matrix.trace.core.AppMethodBeat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * One presenter instance serves as the callback for the force-close dialog, for BLE status events
 * and for BLE search results, so all of these share the fields below and reach the screen only
 * through scanView.
 */
class ScanOpenCloseLockPresenterImpl(context: Context, view: ScanOpenCloseLockContract.View, lifecycleOwner: LifecycleOwner) : BaseScanQRCodePresenterImpl(context, view, lifecycleOwner), ForceCloseLockDialog.Callback, ScanOpenCloseLockContract.Presenter, StatusCallback, ScanCallback {
    /**
     * Set by selectTab (true on tab 0) and flipped by onAssistClick. It is sent with both open
     * requests and is read by assistEnabledFlag.
     */
    private var noAssist: Boolean = false
    /**
     * Last tab index from selectTab, starting at 0. For users with the force-close role, 0 makes
     * assistEnabledFlag choose open.
     */
    private var assistMode: Int = 0
    /**
     * Read from the "last_city_guid" preference in init, with an empty string when it is missing,
     * and sent as the city on every request.
     */
    private var cityGuid: String
    /**
     * Assigned in handleScannedBike only after the location check passes. It is used by every lock
     * request and by the BLE search.
     */
    private var bikeNo: String? = null
    /**
     * Created lazily by initBluetooth, and only while the adapter is enabled, then reused on later
     * state changes.
     */
    private var bleClient: BleLockSearcher? = null
    /**
     * Created or reused in onDeviceFound. retryOpenLock and disconnectBle set it to null and close
     * the old instance 2000 ms later, so a new connection can be made in the meantime.
     */
    private var bleConnection: BleOperator? = null
    /**
     * Set once in init from LocationManagerImpl. Every later request sends this position from
     * construction time.
     */
    private var location: LatLng
    private var bleSession: TimeoutTimer? = null
    /**
     * Adapter state seen by the last initBluetooth call; startLockFlow uses it to pick the BLE
     * search or the server path. It stays false when BLE is not supported.
     */
    private var bluetoothEnabled: Boolean = false
    /**
     * Registered in init and unregistered in onDestroy; it re-runs initBluetooth when the adapter
     * turns on or off.
     */
    private val bluetoothReceiver: BroadcastReceiver
    /**
     * Role flags are computed once in init from the stored user (roles 225, 49 and 50) and
     * combined only inside assistEnabledFlag.
     */
    private var assistEnabled: Boolean = false
    private var forceCloseEnabled: Boolean = false
    /**
     * The no-argument Handler binds to the looper of the thread that builds the presenter; it is
     * used only to delay BleOperator.close by 2000 ms.
     */
    private val handler: Handler = Handler()
    private var sosEnabled: Boolean = false
    /**
     * The same object as the view constructor argument; getView exposes it to the anonymous
     * callbacks.
     */
    private var scanView: ScanOpenCloseLockContract.View

    /**
     * Holds its own reference to the connection, so the field can be cleared right away while the
     * close runs later on the handler.
     */
    private class StopBleTask(private val connection: BleOperator) : Runnable {
        override fun run() {
            AppMethodBeat.i(117141);
            connection.close();
            AppMethodBeat.o(117141);
        }
    }

    /**
     * Stored only when checkBikeState returns order == true; onClickRightBtn reads it to choose
     * between restarting, rechecking and closing.
     */
    private var bikeState: CheckBikeStateResult? = null

    /**
     * The order matters: scanView is assigned before anything that can show an alert, and
     * initBluetooth runs last because it writes the top message through scanView.
     */
    init {
        AppMethodBeat.i(117208);
        scanView = view;
        location = LatLng(0.0, 0.0);

        bluetoothReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                AppMethodBeat.i(117164);
                if (intent != null && intent.action != null) {
                    val action = intent.action
                    // This string and the extra key below are the values of
                    // BluetoothAdapter.ACTION_STATE_CHANGED and BluetoothAdapter.EXTRA_STATE.
                    if (action == "android.bluetooth.adapter.action.STATE_CHANGED") {
                        val intExtra = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 0)
                        // 10 and 12 are BluetoothAdapter.STATE_OFF and STATE_ON. Transitional
                        // states, and a missing extra (which defaults to 0), are ignored, so
                        // initBluetooth runs only once the adapter has settled.
                        if (intExtra == 10 || intExtra == 12) {
                            initBluetooth()
                        }
                    }
                }
                AppMethodBeat.o(117164);
            }
        }

        context.registerReceiver(bluetoothReceiver, IntentFilter().apply {
            addAction("android.bluetooth.adapter.action.STATE_CHANGED")
        })

        // getString may return null here, so the next line falls back to an empty string.
        val string = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
        cityGuid = string ?: ""
        val latLng = LocationManagerImpl.getInstance().latLng
        location = latLng
        val userInfo = DbUserSessionStore.getInstance().userInfo
        assistEnabled = RoleAuthChecker.hasAnyRole(userInfo, 225)
        // The alert is shown once: the preference defaults to true, and it is written as false
        // right after the alert, so later presenters skip it.
        if (this.assistEnabled && PreferencesHelper.getPreferences(context).getBoolean("first_use_not_have_assist_open_lock", true)) {
            scanView.showAlert("", "", getString(R.string.change_battery_not_have_assist_open_lock_alert_msg), getString(R.string.change_battery_i_know), "", null, null)
            PreferencesHelper.getEditor(context).putBoolean("first_use_not_have_assist_open_lock", false).apply()
        }
        forceCloseEnabled = RoleAuthChecker.hasAnyRole(userInfo, 49)
        sosEnabled = RoleAuthChecker.hasAnyRole(userInfo, 50)
        // Runs with the role flags already set; it starts the BLE scan or shows the "Bluetooth
        // off" top message.
        initBluetooth()
        AppMethodBeat.o(117208);
    }

    /**
     * str is the scanned code, and i and i2 are the service area and station types from
     * onClickRightBtn. An empty code only restarts the scan, and an unready map shows a location
     * alert. i == 2 (the SOS button passes 2, 0) asks for confirmation and then calls
     * requestNewCloseLock directly, skipping the tips request. Any other i goes through
     * requestCloseLockTips first.
     */
    private fun closeLockWithTips(str: String?, i: Int, i2: Int) {
        AppMethodBeat.i(117194);
        if (TextUtils.isEmpty(str)) {
            scanView.restartScan()
        } else if (LocationChecker.isMapReady()) {
            if (i == 2) {
                scanView.showAlert("", "", ResourceUtils.getString(R.string.change_battery_sos_close_lock_tips), ResourceUtils.getString(R.string.change_battery_close_order_and_lock), ResourceUtils.getString(R.string.change_battery_temporary_not_deal), object : ConfirmCallback {
                    override fun onConfirm() {
                        AppMethodBeat.i(117154);
                        requestNewCloseLock(str, i, i2);
                        AppMethodBeat.o(117154);
                    }
                }, object : CancelCallback {
                    override fun onCancel() {
                        AppMethodBeat.i(117155);
                        getView().restartScan();
                        AppMethodBeat.o(117155);
                    }
                }, null);
            } else {
                requestCloseLockTips(str, i, i2);
            }
        } else {
            // Only the cancel callback is given, so dismissing the location alert restarts the
            // scan.
            scanView.showAlert("", "", ResourceUtils.getString(R.string.invalid_current_location_title), ResourceUtils.getString(R.string.invalid_current_location), ResourceUtils.getString(R.string.know), null, object : CancelCallback {
                override fun onCancel() {
                    AppMethodBeat.i(117153);
                    getView().restartScan();
                    AppMethodBeat.o(117153);
                }
            });
        }
        AppMethodBeat.o(117194);
    }

    /**
     * Sends the server close command for bikeNo, with z as tempParking. For example,
     * startLockFlow2 calls closeBikeLock(false). If the server answers 406, the base error
     * handling is skipped and showForceCloseDialog(false, message) runs. Confirming that dialog
     * calls closeBikeLock(true). Success posts FindBikeEvent so other screens can refresh the
     * bike.
     */
    private fun closeBikeLock(z: Boolean) {
        AppMethodBeat.i(117190);
        scanView.showLoading()
        val changeBatteryApi = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val closeBikeLockRequest = CloseBikeLockRequest()
        closeBikeLockRequest.bikeNo = bikeNo
        closeBikeLockRequest.lat = location.latitude
        closeBikeLockRequest.lng = location.longitude
        closeBikeLockRequest.tempParking = z
        closeBikeLockRequest.cityGuid = cityGuid
        closeBikeLockRequest.openLockMode = 1
        closeBikeLockRequest.address = LocationManagerImpl.getInstance().formatAddress2
        changeBatteryApi.closeBikeLock(closeBikeLockRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<Any>(this@ScanOpenCloseLockPresenterImpl) {
            override fun onData(any: Any?) {
                AppMethodBeat.i(117151);
                super.onData(any);
                // Loading is hidden and scanning restarted before the message, so the scanner is
                // live again as soon as the command is accepted.
                resetScanView();
                getView().showMessage(getString(R.string.change_battery_close_lock_command_send_success));
                EventBus.getDefault().post(FindBikeEvent());
                AppMethodBeat.o(117151);
            }

            override fun onError2(i: Int, str: String?) {
                AppMethodBeat.i(117152);
                // The scan view is reset before the 406 check, so the force-close dialog appears
                // over a restarted scanner.
                resetScanView();
                if (i == 406) {
                    showForceCloseDialog(false, str);
                } else {
                    super.onError2(i, str);
                }
                AppMethodBeat.o(117152);
            }
        })
        AppMethodBeat.o(117190);
    }

    /**
     * z picks the retry route: true retries closeBikeLockBle and false retries closeBikeLock, and
     * both retries pass tempParking = true. An empty server message is replaced by the default
     * force-close text.
     */
    private fun showForceCloseDialog(z: Boolean, str: String?) {
        AppMethodBeat.i(117192);
        scanView.hideLoading()
        scanView.showAlert("", "", if (TextUtils.isEmpty(str)) getString(R.string.change_battery_msg_force_close_electronic_bike) else str, getString(R.string.confirm), getString(R.string.cancel), object : ConfirmCallback {
            override fun onConfirm() {
                AppMethodBeat.i(117162);
                getView().showLoading();
                if (z) {
                    closeBikeLockBle(true);
                } else {
                    closeBikeLock(true);
                }
                AppMethodBeat.o(117162);
            }
        }, object : CancelCallback {
            override fun onCancel() {
                AppMethodBeat.i(117163);
                getView().restartScan();
                AppMethodBeat.o(117163);
            }
        })
        AppMethodBeat.o(117192);
    }

    /**
     * The response content is not used. Success and failure both continue to handleScannedBike
     * with the same code, so this check never stops the flow. A failure is still passed to the
     * base observer first.
     */
    private fun checkBike(str: String?) {
        AppMethodBeat.i(117180);
        val changeBatteryApi = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val checkBikeRequest = CheckBikeRequest()
        checkBikeRequest.bikeNo = str
        changeBatteryApi.checkBike(checkBikeRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<CheckBikeBean?>(this@ScanOpenCloseLockPresenterImpl) {
            override fun onData(bean: CheckBikeBean?) {
                AppMethodBeat.i(117145);
                super.onData(bean);
                handleScannedBike(str);
                AppMethodBeat.o(117145);
            }

            override fun onError2(i: Int, msg: String?) {
                AppMethodBeat.i(117147);
                super.onError2(i, msg);
                handleScannedBike(str);
                AppMethodBeat.o(117147);
            }
        })
        AppMethodBeat.o(117180);
    }

    /**
     * Asks the server for a tip before closing the order. A non-empty tip must be confirmed, which
     * then calls requestNewCloseLock with the same code and types. An empty tip, or a null result,
     * restarts the scan without closing anything.
     */
    private fun requestCloseLockTips(str: String?, i: Int, i2: Int) {
        AppMethodBeat.i(117195);
        scanView.showLoading()
        val changeBatteryApi = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val getCloseLockTipsRequest = NewGetCloseLockTipsRequest()
        getCloseLockTipsRequest.endPointLat = location.latitude
        getCloseLockTipsRequest.endPointLng = location.longitude
        getCloseLockTipsRequest.bikeNo = str
        getCloseLockTipsRequest.city = cityGuid
        getCloseLockTipsRequest.serviceType = i
        getCloseLockTipsRequest.stationType = i2
        changeBatteryApi.getCloseLockTips(getCloseLockTipsRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<GetCloseLockTipsResult?>(this@ScanOpenCloseLockPresenterImpl) {
            override fun onData(getCloseLockTipsResult: GetCloseLockTipsResult?) {
                AppMethodBeat.i(117159);
                super.onData(getCloseLockTipsResult);
                getView().hideLoading();
                // A null result makes the tip null, and TextUtils.isEmpty treats null as empty, so
                // this falls through to restartScan.
                if (!TextUtils.isEmpty(getCloseLockTipsResult?.tip)) {
                    getView().showAlert("", "", getCloseLockTipsResult?.tip, ResourceUtils.getString(R.string.confirm), ResourceUtils.getString(R.string.change_battery_temporary_not_deal), object : ConfirmCallback {
                        override fun onConfirm() {
                            AppMethodBeat.i(117157);
                            requestNewCloseLock(str, i, i2);
                            AppMethodBeat.o(117157);
                        }
                    }, object : CancelCallback {
                        override fun onCancel() {
                            AppMethodBeat.i(117158);
                            getView().restartScan();
                            AppMethodBeat.o(117158);
                        }
                    }, null);
                } else {
                    getView().restartScan();
                }
                AppMethodBeat.o(117159);
            }

            override fun onError2(i: Int, str: String?) {
                AppMethodBeat.i(117161);
                super.onError2(i, str);
                getView().hideLoading();
                getView().restartScan();
                AppMethodBeat.o(117161);
            }
        })
        AppMethodBeat.o(117195);
    }

    /**
     * Gets a lock command string from the server and writes it to the open BLE connection as a
     * CrcBlock. The lock's answer comes back through onStatusMessage. If bleConnection has already
     * been cleared, the command is dropped. A 406 answer opens the force-close dialog on the BLE
     * route with tempParking true.
     */
    private fun closeBikeLockBle(z: Boolean) {
        AppMethodBeat.i(117191);
        scanView.showLoading()
        val changeBatteryApi = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val closeBikeLockBleRequest = CloseBikeLockBleRequest()
        closeBikeLockBleRequest.bikeNo = bikeNo
        closeBikeLockBleRequest.cityGuid = cityGuid
        closeBikeLockBleRequest.openLockMode = 1
        closeBikeLockBleRequest.tempParking = z
        closeBikeLockBleRequest.lat = location.latitude
        closeBikeLockBleRequest.lng = location.longitude
        changeBatteryApi.closeBikeLockBle(closeBikeLockBleRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<String?>(this@ScanOpenCloseLockPresenterImpl) {
            override fun onData(str: String?) {
                AppMethodBeat.i(117148);
                super.onData(str);
                resetScanView();
                if (bleConnection != null) {
                    bleConnection?.write(CrcBlock(str))
                }
                AppMethodBeat.o(117148);
            }

            override fun onError2(i: Int, str: String?) {
                AppMethodBeat.i(117150);
                resetScanView();
                if (i == 406) {
                    showForceCloseDialog(true, str);
                } else {
                    super.onError2(i, str);
                }
                AppMethodBeat.o(117150);
            }
        })
        AppMethodBeat.o(117191);
    }

    /**
     * Called from init and from every settled adapter state change. When BLE is unsupported, it
     * only clears the top message and leaves bluetoothEnabled unchanged. When the adapter is on,
     * each call starts a scan again on the same BleLockSearcher.
     */
    private fun initBluetooth() {
        AppMethodBeat.i(117176);
        if (BluetoothSupport.isBleSupported(context)) {
            this.bluetoothEnabled = BluetoothAdapter.getDefaultAdapter().isEnabled
            if (!this.bluetoothEnabled) {
                this.scanView.setTopMessage(getString(R.string.change_battery_msg_ble_lock_is_not_open))
            } else {
                if (bleClient == null) {
                    bleClient = BleLockSearcher()
                }
                bleClient?.startScan()
                this.scanView.setTopMessage(null)
            }
        } else {
            this.scanView.setTopMessage(null)
        }
        AppMethodBeat.o(117176);
    }

    /**
     * Stops at the location dialog if the map is not ready, and then bikeNo is left unchanged.
     * Otherwise it stores the code and sends a user-position report with scanType 3, whose result
     * is ignored. It then goes on to checkBikeState without waiting for that report.
     */
    private fun handleScannedBike(str: String?) {
        AppMethodBeat.i(117181);
        if (!LocationChecker.isMapReady()) {
            LocationChecker.showInvalidLocationDialog(context, object : DismissListener {
                override fun onDismiss() {
                    AppMethodBeat.i(117171);
                    getView().restartScan();
                    AppMethodBeat.o(117171);
                }
            })
        } else {
            bikeNo = str
            if (!TextUtils.isEmpty(str)) {
                val changeBatteryApi = ServiceProvider.createService(ChangeBatteryApi::class.java)
                val addUserPositionRequest = AddUserPositionRequest()
                addUserPositionRequest.bikeNo = str
                addUserPositionRequest.lat = location.latitude
                addUserPositionRequest.lng = location.longitude
                addUserPositionRequest.scanType = 3
                changeBatteryApi.addUserPosition(addUserPositionRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<Any?>(this@ScanOpenCloseLockPresenterImpl) {
                })
            }
            // Runs even when the code is empty; only the position report is skipped in that case.
            checkBikeState()
        }
        AppMethodBeat.o(117181);
    }

    /**
     * Closes the bike's order through the server. Both outcomes hide loading and restart the scan,
     * and failure also shows the server message.
     */
    private fun requestNewCloseLock(str: String?, i: Int, i2: Int) {
        AppMethodBeat.i(117196);
        scanView.showLoading()
        val changeBatteryApi = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val newCloseLockRequest = NewCloseLockRequest()
        newCloseLockRequest.endPointLat = location.latitude
        newCloseLockRequest.endPointLng = location.longitude
        newCloseLockRequest.bikeNo = str
        newCloseLockRequest.city = cityGuid
        newCloseLockRequest.serviceType = i
        newCloseLockRequest.stationType = i2
        changeBatteryApi.closeLock(newCloseLockRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<Any>(this@ScanOpenCloseLockPresenterImpl) {
            override fun onData(any: Any?) {
                AppMethodBeat.i(117172);
                super.onData(any);
                getView().hideLoading();
                getView().restartScan();
                AppMethodBeat.o(117172);
            }

            override fun onError2(i: Int, str: String?) {
                AppMethodBeat.i(117173);
                super.onError2(i, str);
                getView().hideLoading();
                getView().restartScan();
                getView().showError(str);
                AppMethodBeat.o(117173);
            }
        })
        AppMethodBeat.o(117196);
    }

    /**
     * Asks the server whether the bike has an order. A result with order == true is stored and
     * opens the ForceCloseLockDialog, whose buttons call back into this presenter. order == false
     * starts the lock flow, and a null result restarts the scan.
     */
    private fun checkBikeState() {
        AppMethodBeat.i(117185);
        scanView.showLoading()
        val changeBatteryApi = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val newCheckBikeStateRequest = NewCheckBikeStateRequest()
        newCheckBikeStateRequest.city = cityGuid
        // Uses code, not bikeNo. Both hold the same parsed code when reached from
        // attachScanView.
        newCheckBikeStateRequest.bikeNo = code
        changeBatteryApi.checkBikeState(newCheckBikeStateRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<CheckBikeStateResult?>(this@ScanOpenCloseLockPresenterImpl) {
            override fun onData(checkBikeStateResult: CheckBikeStateResult?) {
                AppMethodBeat.i(117142);
                super.onData(checkBikeStateResult);
                getView().hideLoading();
                if (checkBikeStateResult != null) {
                    if (checkBikeStateResult.order) {
                        bikeState = checkBikeStateResult
                        val forceCloseLockDialog = ForceCloseLockDialog()
                        forceCloseLockDialog.setParams(checkBikeStateResult, false, this@ScanOpenCloseLockPresenterImpl)
                        // The presenter's context must be a FragmentActivity; any other Context
                        // makes this cast throw.
                        val fragmentActivity = this@ScanOpenCloseLockPresenterImpl.context as FragmentActivity
                        forceCloseLockDialog.show(fragmentActivity.supportFragmentManager, "ForceCloseLockDialog")
                    } else {
                        startLockFlow()
                    }
                } else {
                    getView().restartScan()
                }
                AppMethodBeat.o(117142);
            }

            override fun onError2(i: Int, str: String?) {
                AppMethodBeat.i(117144);
                super.onError2(i, str)
                getView().hideLoading()
                getView().showError(str)
                getView().restartScan()
                AppMethodBeat.o(117144);
            }
        })
        AppMethodBeat.o(117185);
    }

    /**
     * With Bluetooth on, it searches for bikeNo and leaves the loading indicator up. The outcome
     * then arrives through onDeviceFound or setStatus. With Bluetooth off, it goes straight to the
     * server path.
     */
    private fun startLockFlow() {
        AppMethodBeat.i(117186);
        if (bluetoothEnabled) {
            scanView.showLoading()
            bleClient?.search(bikeNo, this)
        } else {
            startLockFlow2()
        }
        AppMethodBeat.o(117186);
    }

    /**
     * Fire-and-forget log of the operation: callers pass 1 with open and 2 with close. userGuid is
     * left unset when no user is stored.
     */
    private fun recordOpenCloseLock(i: Int) {
        AppMethodBeat.i(117206);
        val changeBatteryApi = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val openCloseLockRecordRequest = OpenCloseLockRecordRequest()
        val userInfo = DbUserSessionStore.getInstance().userInfo
        openCloseLockRecordRequest.bikeNo = bikeNo
        openCloseLockRecordRequest.bosLockType = i
        if (userInfo != null) {
            openCloseLockRecordRequest.userGuid = userInfo.guid
        }
        changeBatteryApi.openCloseLockRecord(openCloseLockRecordRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<Any?>(this@ScanOpenCloseLockPresenterImpl) {
        })
        AppMethodBeat.o(117206);
    }

    /**
     * This is the server path, used when Bluetooth is off and as the fallback after BLE errors. It
     * re-checks the location first. The record request is sent before the command request, so it
     * is logged even if the command fails.
     */
    private fun startLockFlow2() {
        AppMethodBeat.i(117187);
        if (!LocationChecker.isMapReady()) {
            LocationChecker.showInvalidLocationDialog(context, object : DismissListener {
                override fun onDismiss() {
                    AppMethodBeat.i(117170);
                    getView().restartScan();
                    AppMethodBeat.o(117170);
                }
            })
            scanView.hideLoading()
            // The early return closes the trace pair itself, because the o call at the end of the
            // method is skipped.
            AppMethodBeat.o(117187);
            return
        }
        if (assistEnabledFlag()) {
            recordOpenCloseLock(1)
            openBikeLock()
        } else {
            recordOpenCloseLock(2)
            closeBikeLock(false)
        }
        AppMethodBeat.o(117187);
    }

    /**
     * Sends the server open command. Unlike the close request, the coordinates go as strings.
     * Success and failure both end by resetting the scan view.
     */
    private fun openBikeLock() {
        AppMethodBeat.i(117188);
        scanView.showLoading()
        val changeBatteryApi = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val openBikeLockRequest = OpenBikeLockRequest()
        openBikeLockRequest.bikeNo = bikeNo
        openBikeLockRequest.cityGuid = cityGuid
        openBikeLockRequest.address = LocationManagerImpl.getInstance().formatAddress2
        openBikeLockRequest.lat = location.latitude.toString()
        openBikeLockRequest.lng = location.longitude.toString()
        openBikeLockRequest.noAssist = noAssist
        openBikeLockRequest.openLockMode = 1
        changeBatteryApi.openBikeLock(openBikeLockRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<Any>(this@ScanOpenCloseLockPresenterImpl) {
            override fun onData(any: Any?) {
                AppMethodBeat.i(117168);
                super.onData(any);
                getView().showMessage(getString(R.string.change_battery_open_lock_command_send_success));
                resetScanView();
                AppMethodBeat.o(117168);
            }

            override fun onError2(i: Int, str: String?) {
                AppMethodBeat.i(117169);
                super.onError2(i, str);
                resetScanView();
                AppMethodBeat.o(117169);
            }
        })
        AppMethodBeat.o(117188);
    }

    /**
     * The BLE counterpart of openBikeLock: the command string returned by the server is written to
     * the lock. If the request fails, retryOpenLock falls back to the server path and drops the
     * BLE connection.
     */
    private fun openBikeLockBle() {
        AppMethodBeat.i(117189);
        scanView.showLoading()
        val changeBatteryApi = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val openBikeLockBleRequest = OpenBikeLockBleRequest()
        openBikeLockBleRequest.bikeNo = bikeNo
        openBikeLockBleRequest.cityGuid = cityGuid
        openBikeLockBleRequest.openLockMode = 1
        openBikeLockBleRequest.noAssist = noAssist
        openBikeLockBleRequest.lat = location.latitude
        openBikeLockBleRequest.lng = location.longitude
        changeBatteryApi.openBikeLockBle(openBikeLockBleRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<String?>(this@ScanOpenCloseLockPresenterImpl) {
            override fun onData(str: String?) {
                AppMethodBeat.i(117165);
                super.onData(str);
                resetScanView();
                if (bleConnection != null) {
                    bleConnection?.write(CrcBlock(str))
                }
                AppMethodBeat.o(117165);
            }

            override fun onError2(i: Int, str: String?) {
                AppMethodBeat.i(117167);
                super.onError2(i, str);
                resetScanView();
                retryOpenLock();
                AppMethodBeat.o(117167);
            }
        })
        AppMethodBeat.o(117189);
    }

    private fun resetScanView() {
        AppMethodBeat.i(117193);
        scanView.hideLoading()
        scanView.restartScan()
        AppMethodBeat.o(117193);
    }

    // True when the scanned bike is to be opened, false when it is to be closed.
    private fun assistEnabledFlag(): Boolean {
        // Worked cases: with no roles the result is false (close). With the assist role alone it
        // is true. With assist and SOS but no force-close it equals noAssist. With force-close,
        // the default assistMode 0 gives true, while tab 1 gives false until onAssistClick sets
        // noAssist.
        if (forceCloseEnabled || assistEnabled) {
            if (assistEnabled && !forceCloseEnabled && !sosEnabled) {
                return true
            }
            if (assistEnabled && !forceCloseEnabled && sosEnabled) {
                return noAssist
            }
            // Reached only by users with the force-close role; selectTab(0) sets both conditions
            // here at once.
            if (assistMode == 0 || noAssist) {
                return true
            }
        }
        return false
    }

    /**
     * Falls back to the server open/close path, then detaches the current BLE connection and
     * closes it after 2000 ms through StopBleTask.
     */
    private fun retryOpenLock() {
        AppMethodBeat.i(117200);
        startLockFlow2()
        val bleConnection2 = bleConnection
        if (bleConnection2 != null) {
            bleConnection = null
            this.handler.postDelayed(StopBleTask(bleConnection2), 2000L)
        }
        AppMethodBeat.o(117200);
    }

    /**
     * Runs when the lock reports status 1. It sends either the BLE open or the BLE close command
     * request, chosen by assistEnabledFlag, so it serves both directions.
     */
    private fun startOpenLock() {
        AppMethodBeat.i(117202);
        scanView.showLoading()
        if (assistEnabledFlag()) {
            openBikeLockBle()
        } else {
            closeBikeLockBle(false)
        }
        AppMethodBeat.o(117202);
    }

    /**
     * Tells the server that a BLE open went through. Success posts FindBikeEvent, and errors are
     * left to the base observer.
     */
    private fun reportBleOpenLock() {
        AppMethodBeat.i(117203);
        val changeBatteryApi = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val bleOpenLockCallRequest = BleOpenLockCallRequest()
        bleOpenLockCallRequest.bikeNo = bikeNo
        bleOpenLockCallRequest.cityGuid = cityGuid
        bleOpenLockCallRequest.address = LocationManagerImpl.getInstance().formatAddress2
        bleOpenLockCallRequest.lat = location.latitude.toString()
        bleOpenLockCallRequest.lng = location.longitude.toString()
        changeBatteryApi.callBleOpenLock(bleOpenLockCallRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<Any?>(this@ScanOpenCloseLockPresenterImpl) {
            override fun onData(any: Any?) {
                AppMethodBeat.i(117175);
                super.onData(any);
                EventBus.getDefault().post(FindBikeEvent());
                AppMethodBeat.o(117175);
            }
        })
        AppMethodBeat.o(117203);
    }

    /**
     * The close-side twin of reportBleOpenLock, sent after a BLE close is confirmed.
     */
    private fun reportBleCloseLock() {
        AppMethodBeat.i(117204);
        val changeBatteryApi = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val bleCloseLockCallRequest = BleCloseLockCallRequest()
        bleCloseLockCallRequest.bikeNo = bikeNo
        bleCloseLockCallRequest.cityGuid = cityGuid
        bleCloseLockCallRequest.address = LocationManagerImpl.getInstance().formatAddress2
        bleCloseLockCallRequest.lat = location.latitude.toString()
        bleCloseLockCallRequest.lng = location.longitude.toString()
        changeBatteryApi.callBleCloseLock(bleCloseLockCallRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<Any?>(this@ScanOpenCloseLockPresenterImpl) {
            override fun onData(any: Any?) {
                AppMethodBeat.i(117174);
                super.onData(any);
                EventBus.getDefault().post(FindBikeEvent());
                AppMethodBeat.o(117174);
            }
        })
        AppMethodBeat.o(117204);
    }

    /**
     * The callback is removed and the field cleared first, so no more status events reach the
     * presenter and a new connection can be made. The captured instance is then closed 2000 ms
     * later on the handler.
     */
    private fun disconnectBle() {
        AppMethodBeat.i(117205);
        val closing = bleConnection
        bleConnection = null
        closing?.setCallback(null)
        this.handler.postDelayed(object : Runnable {
            override fun run() {
                AppMethodBeat.i(117156);
                closing?.close()
                AppMethodBeat.o(117156);
            }
        }, 2000L)
        AppMethodBeat.o(117205);
    }

    /**
     * Each click flips noAssist, and the view shows the new state. It changes the open/close
     * choice only for users covered by the noAssist branches of assistEnabledFlag.
     */
    override fun onAssistClick() {
        AppMethodBeat.i(117177);
        noAssist = !noAssist
        scanView.setAssistSelected(noAssist)
        AppMethodBeat.o(117177);
    }

    /**
     * Reports a BLE search or connection error code. 23 shows the open or close timeout message
     * and ends the attempt. Every other code hands over to retryOpenLock, which tries the server
     * path.
     */
    override fun setStatus(i: Int) {
        AppMethodBeat.i(117199);
        Logger.logVerboseWithTag("ScanOpenCloseLockPresenterImpl", "search ble error:" + i)
        scanView.hideLoading()
        if (23 == i) {
            scanView.showMessage(getString(if (assistEnabledFlag()) R.string.change_battery_msg_waiting_open_lock_timeout else R.string.change_battery_msg_waiting_close_lock_timeout))
            resetScanView()
        } else {
            retryOpenLock()
        }
        AppMethodBeat.o(117199);
    }

    /**
     * 1 makes startOpenLock fetch and write the command. 2 hides loading, shows the success
     * message, logs and reports the open or close, restarts the scan and drops the connection.
     * Other values are ignored.
     */
    override fun onStatusMessage(i: Int, str: String?) {
        AppMethodBeat.i(117201);
        when (i) {
            1 -> startOpenLock()
            2 -> {
                scanView.hideLoading()
                if (assistEnabledFlag()) {
                    scanView.showMessage(getString(R.string.change_battery_open_lock_command_send_success_ble))
                    recordOpenCloseLock(1)
                    reportBleOpenLock()
                } else {
                    scanView.showMessage(getString(R.string.change_battery_close_lock_command_send_success_ble))
                    recordOpenCloseLock(2)
                    reportBleCloseLock()
                }
                resetScanView()
                disconnectBle()
            }
        }
        AppMethodBeat.o(117201);
    }

    /**
     * A null scan result does nothing, not even a restart. A parsed code is stored in the
     * inherited code field, which checkBikeState and the dialog callbacks read later. A
     * QRCodeParseError shows its message and restarts the scan.
     */
    override fun attachScanView(scanResult: ScanResult?) {
        AppMethodBeat.i(117179);
        if (scanResult != null) {
            try {
                val parseQrCode = ScanCodeParser.parseCodeOfType(scanResult.content, 3)
                code = parseQrCode
                scanView.showLoading()
                checkBike(parseQrCode)
            } catch (e: QRCodeParseError) {
                scanView.showError(e.message)
                scanView.restartScan()
            }
        }
        AppMethodBeat.o(117179);
    }

    // Not used here; scan results are handled by attachScanView.
    override fun onCodeParsed(code: String?) {
    }

    /**
     * An existing connection is reused rather than replaced. The presenter becomes its callback
     * right after connect, so its status events go to setStatus and onStatusMessage.
     */
    override fun onDeviceFound(str: String?, bluetoothDevice: BluetoothDevice?) {
        AppMethodBeat.i(117198);
        if (bleConnection == null) {
            bleConnection = BleOperator()
        }
        bleConnection?.connect(context, bluetoothDevice)
        bleConnection?.setCallback(this)
        AppMethodBeat.o(117198);
    }

    /**
     * Lets the anonymous observers and callbacks reach the view directly.
     */
    fun getView(): ScanOpenCloseLockContract.View {
        return scanView
    }

    /**
     * For example, selectTab(0) sets noAssist true and hides the assist toggle. selectTab(1)
     * resets noAssist to false, shows the toggle and stores assistMode 1.
     */
    override fun selectTab(i: Int) {
        AppMethodBeat.i(117178);
        noAssist = i == 0
        scanView.setAssistVisible(i != 0)
        assistMode = i
        AppMethodBeat.o(117178);
    }

    /**
     * Dismissing the dialog, like its left button below, just returns to scanning.
     */
    override fun onCancel() {
        AppMethodBeat.i(117197);
        scanView.restartScan()
        AppMethodBeat.o(117197);
    }

    override fun onClickLeftBtn() {
        AppMethodBeat.i(117182);
        scanView.restartScan()
        AppMethodBeat.o(117182);
    }

    /**
     * Role 206 is looked up on each click. With no stored state, or order == false, nothing
     * happens and the scan is not restarted. For example, order true, orderGet true, no role 206
     * and rideStatus -1 leads to closeLockWithTips(code, serviceAreaType, stationType). order true
     * with orderGet false and role 206 reloads the state and may show the dialog again.
     */
    override fun onClickRightBtn(serviceAreaType: Int, stationType: Int) {
        AppMethodBeat.i(117184);
        val hasCloseOrderAuth = RoleAuthChecker.hasAnyRole(DbUserSessionStore.getInstance().userInfo, 206)
        if (bikeState != null) {
            if (bikeState!!.order) {
                if (bikeState!!.orderGet) {
                    if (!hasCloseOrderAuth) {
                        if (bikeState!!.rideStatus != -1) {
                            scanView.restartScan()
                        } else {
                            closeLockWithTips(code, serviceAreaType, stationType)
                        }
                    } else {
                        closeLockWithTips(code, serviceAreaType, stationType)
                    }
                } else if (hasCloseOrderAuth) {
                    checkBikeState()
                } else {
                    scanView.restartScan()
                }
            }
        }
        AppMethodBeat.o(117184);
    }

    /**
     * The fixed 2 sends closeLockWithTips down its SOS confirmation branch.
     */
    override fun onClickSosBtn() {
        AppMethodBeat.i(117183);
        onClickRightBtn(2, 0);
        AppMethodBeat.o(117183);
    }

    /**
     * Stops the search and closes any live connection at once. unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered, so a second call is caught
     * here instead of crashing.
     */
    override fun onDestroy() {
        AppMethodBeat.i(117207);
        super.onDestroy()
        bleClient?.stop()
        bleConnection?.close()
        if (bleSession != null) {
            bleSession?.cancel()
            bleSession = null
        }
        try {
            context.unregisterReceiver(bluetoothReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppMethodBeat.o(117207);
    }

    companion object
}
