/*
 * Runs the scan screen's bike lookup. A camera scan or a typed code is checked against the server,
 * and the bike's state is fetched. The state then either opens the bike detail screen or shows a
 * force-close-lock dialog. Every network call runs on the io scheduler, delivers on the main
 * thread and is bound to the lifecycle, and its error path hides loading, restarts the scan and
 * shows the message. State is shared between steps: attachScanView or onActivityResult sets code
 * and scanMode, checkBikeState stores bikeState, and the dialog's button callbacks read bikeState
 * to decide whether to close the lock.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent
import android.support.v4.app.FragmentActivity
import android.text.TextUtils

import com.amap.api.maps.model.LatLng
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.audio.LocationChecker
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.entity.CheckBikeStateResult
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.entity.GetCloseLockTipsResult
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request.NewCheckBikeStateRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request.NewCloseLockRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request.NewGetCloseLockTipsRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.view.dialog.ForceCloseLockDialog
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui.NewBikeDetailActivity
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.util.RoleAuthChecker
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.model.api.entity.SimpleInfo
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.model.request.CheckBikeInfoRequest
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.view.activity.InputCodeActivity
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.ScanBikeContract
import com.cytavel.android.bos.changebattery.business.scan.presenter.impl.BaseScanQRCodePresenterImpl
import com.cytavel.android.bos.changebattery.business.scan.qrcode.ScanCodeParser
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanResult
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.exception.QRCodeParseError
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.mapbundle.LocationManagerImpl
import com.cytavel.networking.http.core.callback.BaseResponseObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Serves both as the scan screen's presenter and as the ForceCloseLockDialog callback, so the
 * dialog's buttons arrive in onClickLeftBtn, onClickRightBtn, onClickSosBtn and onCancel.
 */
class ScanBikePresenterImpl(context: Context, val view: ScanBikeContract.ScanBikeContractView, lifecycleOwner: LifecycleOwner) : BaseScanQRCodePresenterImpl(context, view, lifecycleOwner), ScanBikeContract.ScanBikeContractPresenter, ForceCloseLockDialog.Callback {
    /**
     * Assigned only in checkBikeState's success path, and only when the result has an open order;
     * onClickRightBtn reads it to pick between closing the lock, rechecking and restarting.
     */
    private var bikeState: CheckBikeStateResult? = null
    /**
     * Read once from preferences, with an empty string when nothing is stored; it is sent with the
     * state, tips and close-lock requests.
     */
    private var city: String?
    private var location: LatLng = LatLng(0.0, 0.0)
    /**
     * Stays 0 until a code arrives, becomes 1 for a camera scan and 2 for a typed code, and is
     * forwarded to the detail screen by openBikeDetail.
     */
    private var scanMode: Int = 0

    init {
        this.city = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
        // The location is read here and read again before every close-lock request, so each request
        // sends the current position.
        location = LocationManagerImpl.getInstance().latLng
    }

    /**
     * Left empty because attachScanView parses the raw scan content itself.
     */
    override fun onCodeParsed(code: String?) {
    }

    // Scanning is stopped by the screen itself when the detail opens.
    override fun onScan() {
    }

    /**
     * On success the loading indicator is hidden and checkBikeState shows it again, so the lookup
     * chains straight into the state request; the returned SimpleInfo is not used further.
     */
    private fun checkBikeInfo(bikeNo: String?) {
        ServiceProvider.createService(ChangeBatteryApi::class.java)
            .checkBikeInfo(CheckBikeInfoRequest().apply {
                this.bikeNo = bikeNo
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<SimpleInfo>(this) {

                override fun onData(simpleInfo: SimpleInfo?) {
                    super.onData(simpleInfo)
                    view.hideLoading()
                    checkBikeState()
                }

                override fun onError2(code: Int, cause: String?) {
                    super.onError2(code, cause)
                    view.hideLoading()
                    view.restartScan()
                    view.showError(cause)
                }
            })
    }

    /**
     * A null scan result is ignored. A content that fails to parse shows the parser's message and
     * restarts the scanner without any network call.
     */
    override fun attachScanView(scanResult: ScanResult?) {
        if (null != scanResult) {
            try {
                code = ScanCodeParser.parseCodeOfType(scanResult.content, 3)
                scanMode = 1
                view.showLoading()
                checkBikeInfo(code)
            } catch (e: QRCodeParseError) {
                view.showError(e.message)
                view.restartScan()
            }
        }
    }

    /**
     * The context must be an Activity for this cast. The typed code comes back through
     * onActivityResult under REQUEST_CODE_INPUT_CODE.
     */
    override fun openInputCode() {
        InputCodeActivity.openActivity(context as Activity, 1, REQUEST_CODE_INPUT_CODE)
    }

    /**
     * resultCode is not checked. Returning from the detail screen always finishes this screen. A
     * typed code skips checkBikeInfo and goes straight to the state request.
     */
    override fun onActivityResult(intent: Intent?, requestCode: Int, resultCode: Int) {
        if (requestCode == REQUEST_CODE_BIKE_DETAIL) {
            view.finish()
        }
        if (requestCode == REQUEST_CODE_INPUT_CODE && intent != null) {
            scanMode = 2
            code = intent.getStringExtra("code")
            view.onScanResult(code)
            checkBikeState()
        }
    }

    override fun onClickLeftBtn() {
        view.restartScan()
    }

    /**
     * Trace: with an open order and orderGet true, the lock is closed if the user holds role 206
     * or rideStatus is -1; a user without the role and a rideStatus of 0 gets restartScan. With
     * orderGet false, a role holder triggers a fresh state check and anyone else restarts the
     * scan.
     */
    override fun onClickRightBtn(serviceAreaType: Int, stationType: Int) {
        var closeLock = false
        val hasRole = RoleAuthChecker.hasAnyRole(DbUserSessionStore.getInstance().userInfo, 206)
        val state = bikeState
        // Only a bike with an open order is handled here
        if (state == null || !state.order) {
            return
        }
        if (state.orderGet) {
            closeLock = true
        }
        if (closeLock) {
            if (!hasRole && state.rideStatus != -1) {
                view.restartScan()
            } else {
                handleCloseLock(this.code, serviceAreaType, stationType)
            }
        } else {
            if (hasRole) {
                checkBikeState()
            } else {
                view.restartScan()
            }
        }
    }

    override fun onClickSosBtn() {
        // Passes type 2 and stationType 0, so handleCloseLock shows the SOS confirmation instead
        // of requesting tips.
        onClickRightBtn(2, 0)
    }

    /**
     * An empty bike number restarts the scan. A map that is not ready shows an invalid-location
     * alert whose only button restarts the scan. Type 2 asks for confirmation before
     * requestCloseLock, and any other type asks the server for tips first.
     */
    private fun handleCloseLock(bikeNo: String?, type: Int, changeBatteryFailure: Int) {
        when {
            TextUtils.isEmpty(bikeNo) -> view.restartScan()
            LocationChecker.isMapReady() -> if (type == 2) {
                view.showAlert("", "", ResourceUtils.getString(R.string.change_battery_sos_close_lock_tips), ResourceUtils.getString(R.string.change_battery_close_order_and_lock), ResourceUtils.getString(R.string.change_battery_temporary_not_deal), AlertView.ConfirmCallback { requestCloseLock(bikeNo, type, changeBatteryFailure) }, AlertView.CancelCallback { view.restartScan() }, null)
            } else {
                requestCloseLockTips(bikeNo, type, changeBatteryFailure)
            }
            else -> view.showAlert("", "", ResourceUtils.getString(R.string.invalid_current_location_title), ResourceUtils.getString(R.string.invalid_current_location), ResourceUtils.getString(R.string.know), null, AlertView.CancelCallback { view.restartScan() })
        }
    }

    /**
     * The request carries the city and the current code, so code must already be set by a scan or
     * by the input screen.
     */
    private fun checkBikeState() {
        view.showLoading()
        ServiceProvider.createService(ChangeBatteryApi::class.java)
            .checkBikeState(NewCheckBikeStateRequest().apply {
                city = this@ScanBikePresenterImpl.city
                code = this@ScanBikePresenterImpl.code
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<CheckBikeStateResult>(this) {

                override fun onData(checkBikeStateResult: CheckBikeStateResult?) {
                    super.onData(checkBikeStateResult)
                    view.hideLoading()
                    // A null result hides the loading indicator and restarts the scan: no dialog
                    // and no detail screen.
                    checkBikeStateResult?.let {
                        if (it.order) {
                            bikeState = it
                            // The dialog is attached through the context's support fragment
                            // manager, so the context must be a FragmentActivity or the cast
                            // throws ClassCastException.
                            ForceCloseLockDialog().apply {
                                setParams(it, false, this@ScanBikePresenterImpl)
                                show((this@ScanBikePresenterImpl.context as FragmentActivity).supportFragmentManager, "ForceCloseLockDialog")
                            }
                        } else {
                            openBikeDetail()
                        }
                    } ?: view.restartScan()
                }

                override fun onError2(code: Int, cause: String?) {
                    super.onError2(code, cause)
                    view.hideLoading()
                    view.restartScan()
                    view.showError(cause)
                }
            })
    }

    private fun openBikeDetail() {
        // When the detail screen returns under REQUEST_CODE_BIKE_DETAIL, onActivityResult finishes
        // this screen.
        NewBikeDetailActivity.startForResultWithPosition(this.context as Activity, code, false, true, REQUEST_CODE_BIKE_DETAIL, scanMode)
        onScan()
    }

    /**
     * Dismissing the dialog only restarts the scan; bikeState keeps its last value.
     */
    override fun onCancel() {
        view.restartScan()
    }

    /**
     * Success and failure both end by restarting the scan, and only failure shows the error, so
     * the screen is ready for the next bike either way.
     */
    private fun requestCloseLock(bikeNo: String?, type: Int, changeBatteryFailure: Int) {
        view.showLoading()
        location = LocationManagerImpl.getInstance().latLng
        ServiceProvider.createService(ChangeBatteryApi::class.java)
            .closeLock(NewCloseLockRequest().apply {
                endPointLat = location.latitude
                endPointLng = location.longitude
                this.bikeNo = bikeNo
                city = this@ScanBikePresenterImpl.city
                serviceType = type
                stationType = changeBatteryFailure
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<Any>(this) {

                override fun onData(any: Any?) {
                    super.onData(any)
                    view.hideLoading()
                    view.restartScan()
                }

                override fun onError2(code: Int, cause: String?) {
                    super.onError2(code, cause)
                    view.hideLoading()
                    view.restartScan()
                    view.showError(cause)
                }
            })
    }

    /**
     * The tip text decides whether the lock is closed. A non-empty tip is shown with confirm and
     * defer buttons, and confirming sends requestCloseLock with the same three arguments.
     */
    private fun requestCloseLockTips(bikeNo: String?, type: Int, changeBatteryFailure: Int) {
        view.showLoading()
        location = LocationManagerImpl.getInstance().latLng
        ServiceProvider.createService(ChangeBatteryApi::class.java)
            .getCloseLockTips(NewGetCloseLockTipsRequest().apply {
                endPointLat = location.latitude
                endPointLng = location.longitude
                this.bikeNo = bikeNo
                city = this@ScanBikePresenterImpl.city
                serviceType = type
                stationType = changeBatteryFailure
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<GetCloseLockTipsResult?>(this) {
                override fun onData(getCloseLockTipsResult: GetCloseLockTipsResult?) {
                    super.onData(getCloseLockTipsResult)
                    view.hideLoading()
                    // A null result gives a null tip through the safe call,
                    // TextUtils.isEmpty(null) returns true, and the scan restarts without closing
                    // anything.
                    if (!TextUtils.isEmpty(getCloseLockTipsResult?.tip)) {
                        view.showAlert("", "", getCloseLockTipsResult?.tip
                                , ResourceUtils.getString(R.string.confirm), ResourceUtils.getString(R.string.change_battery_temporary_not_deal),
                                AlertView.ConfirmCallback { requestCloseLock(bikeNo, type, changeBatteryFailure) },
                                AlertView.CancelCallback { view.restartScan() }, null)
                    } else {
                        view.restartScan()
                    }
                }

                override fun onError2(code: Int, cause: String?) {
                    super.onError2(code, cause)
                    view.hideLoading()
                    view.restartScan()
                    view.showError(cause)
                }
            })
    }

    companion object {
        /**
         * The two request codes differ so onActivityResult can tell the input screen's result from
         * the detail screen's return.
         */
        private const val REQUEST_CODE_INPUT_CODE = 1001
        private const val REQUEST_CODE_BIKE_DETAIL = 1002
    }
}
