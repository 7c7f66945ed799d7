/*
 * Drives the scan step before the bike detail page: once a bike number is scanned or typed, it
 * asks ForceCloseLockHelper for the bike's state and either opens NewBikeDetailActivity or, when
 * the bike has an order, shows ForceCloseLockDialog. checkBikeState reads bikeNoScan, inherited
 * from BaseScanPresenter; onBikeNoInput writes it before the check, while the scan path uses
 * whatever value it holds at that moment. scanSource records how the number arrived and is passed
 * to the detail page, and bikeState keeps the last order state for routeByOrderState after the
 * dialog's right button. A scan also reverse-geocodes the current position and uploads the address
 * in the background.
 */
package com.cytavel.android.bos.moped.business.bikedetail.presenter.impl

import android.app.Activity
import android.content.Context
import android.support.v4.app.FragmentActivity

import com.amap.api.services.core.LatLonPoint
import com.cytavel.android.bos.moped.application.MopedApp
import com.cytavel.android.bos.moped.business.bikedetail.model.request.AddScanManagerInfoRequest
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.BikeDetailPresenter
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.BikeDetailPresenter.BikeDetailView
import com.cytavel.android.bos.moped.business.forcecloselock.helper.ForceCloseLockHelper
import com.cytavel.android.bos.moped.business.forcecloselock.model.bean.CheckBikeStateResult
import com.cytavel.android.bos.moped.business.forcecloselock.model.response.CheckBikeStateResponse
import com.cytavel.android.bos.moped.business.forcecloselock.view.dialog.ForceCloseLockDialog
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BaseScanPresenter
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth
import com.cytavel.android.bos.moped.helpers.UserRoleChecker
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.moped.presentation.dialog.AlertView
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents
import com.cytavel.android.bos.moped.tracking.UbtUtil
import com.cytavel.mapbundle.LocationManagerImpl
import com.cytavel.mapbundle.RegeocodeListener

/**
 * 中转页
 *
 */
open class BikeScanPresenterImpl(context: Context, eBikeView: BikeDetailView) : BaseScanPresenter(context, eBikeView), BikeDetailPresenter {

    /**
     * Typed view reference used for every view call here; the same object is also handed to
     * BaseScanPresenter.
     */
    val eBikeView: BikeDetailView = eBikeView
    // 1: bike number scanned, 2: bike number typed in
    private var scanSource : Int = 0
    /**
     * Set only when a check reports an order and never reset; routeByOrderState reads it after the
     * dialog's right button.
     */
    private var bikeState: CheckBikeStateResult? = null

    override fun onCreate() {
        super.onCreate()
        // Turns on QR code type checking and selects scan type 3, which startInputCode tracks as
        // the electric bike entry event.
        setCheckQrCodeType(true)
        setScanBikeQrCodeType(3)
    }

    override fun onScanSuccessAction(bikeNo: String?) {
        eBikeView.onBikeNoChanged(bikeNo)
        // Hidden again only in checkBikeState's success callback.
        eBikeView.showLoading()
        scanSource = 1
        // The state check starts first and does not wait for the geocoding below; the two run
        // independently.
        checkBikeState()

        if (bikeNo != null) {
            val locationManager = LocationManagerImpl.getInstance()
            // Takes the location manager's latest position; latLng is dereferenced directly, so it
            // must be non-null here.
            val latLng = locationManager.latLng
            locationManager.reverseGeocode(context, LatLonPoint(latLng.latitude, latLng.longitude),
                    RegeocodeListener { regeoAddressResult ->
                        // record the scan together with the current address; the result is ignored
                        AddScanManagerInfoRequest(bikeNo, regeoAddressResult.regeocodeAddress.formatAddress)
                                .buildCmd(context, object : PresenterCommandCallback<EmptyApiResponse>(this) {
                                    override fun onApiSuccess(response: EmptyApiResponse?) {
                                    }

                                    // Returns true for an API-level failure; what that value means
                                    // is decided by PresenterCommandCallback.
                                    override fun onApiFailed(response: EmptyApiResponse?): Boolean {
                                        return true
                                    }

                                    override fun onCanceled() {
                                    }

                                    override fun onFailed(code: Int, msg: String?) {
                                    }
                                }).execute()
                    })
        }
    }

    /**
     * Queries the state for bikeNoScan; with no data or no order it opens the detail page,
     * otherwise it stores the state and lets the dialog choose between rescanning and
     * routeByOrderState.
     */
    private fun checkBikeState() {
        ForceCloseLockHelper.checkBikeState(context, eBikeView, bikeNoScan, object : PresenterCommandCallback<CheckBikeStateResponse>(this) {

            override fun onApiSuccess(response: CheckBikeStateResponse) {
                eBikeView.hideLoading()
                val data = response.data
                // A null payload is treated like a bike without an order, so the detail page
                // opens.
                if (data == null || !data.isOrder) {
                    showBikeDetailPage()
                    return
                }
                // Always true here, because the branch above returned otherwise.
                if (data.isOrder) {
                    bikeState = response.data
                    val dialog = ForceCloseLockDialog()
                    dialog.setParams(response.data, false, object : ForceCloseLockDialog.Callback {
                        override fun onClickLeftBtn() {
                            restartScan()
                        }

                        override fun onClickRightBtn(serviceAreaType: Int, stationType: Int) {
                            routeByOrderState(serviceAreaType, stationType)
                        }

                        // The SOS button reuses the right-button path with service area type 2 and
                        // station type 0.
                        override fun onClickSosBtn() {
                            onClickRightBtn(2, 0)
                        }

                        // Dismissing the dialog counts as the left button, so scanning restarts.
                        override fun onCancel() {
                            onClickLeftBtn()
                        }
                    })
                    // The cast needs the context to be a FragmentActivity; any other context
                    // throws ClassCastException.
                    dialog.show((context as FragmentActivity).supportFragmentManager, "ForceCloseLockDialog")
                }
            }
        })
    }

    /**
     * RESULT_OK from the detail page finishes this scan screen; any other result code clears the
     * shown bike number and restarts scanning.
     */
    private fun showBikeDetailPage() {
        NewBikeDetailActivity.startForResult((context as FragmentActivity), bikeNoScan,
                false, true, scanSource,
                { resultCode, _ ->
                    if (resultCode == Activity.RESULT_OK) {
                        eBikeView.finish()
                    } else {
                        eBikeView.onBikeNoChanged(null)
                        restartScan()
                    }
                })
    }

    /**
     * Example: an order already taken (isOrderGet) leads to a forced close when the user has the
     * force-close role or rideStatus is -1, and otherwise just rescans; an order not taken re-runs
     * the state check for role holders and rescans for others.
     */
    private fun routeByOrderState(serviceAreaType: Int, stationType: Int) {
        val userRepository = MopedApp.component().userDBAccessor
        // Compares the stored user info against the electric bike force-close lock permission
        // code.
        val hasForceCloseRole = UserRoleChecker.hasMaintRole(userRepository.userInfo,
                ElectricBikeAuth.MaintUserRoleElectricBikeForceCloseLock.code)
        val state = bikeState
        // With no stored state or no order nothing happens and the screen stays as it is.
        if (null != state && state.isOrder) {
            if (state.isOrderGet) {
                if (hasForceCloseRole || state.rideStatus == -1) {
                    ForceCloseLockHelper.forceCloseLock(bikeNoScan, serviceAreaType, stationType, context, eBikeView,
                            AlertView.DismissListener { eBikeView.restartScan(false) },
                            this@BikeScanPresenterImpl, object : ForceCloseLockHelper.ForceCloseCallback {
                        override fun onSuccess() {
                            this@BikeScanPresenterImpl.eBikeView.restartScan()
                        }

                        override fun onCancel() {
                            this@BikeScanPresenterImpl.eBikeView.restartScan()
                        }
                    })
                } else {
                    eBikeView.restartScan()
                }
            } else {
                if (hasForceCloseRole) {
                    // The re-check shows the dialog again if the order is still there, or opens
                    // the detail page if not.
                    checkBikeState()
                } else {
                    eBikeView.restartScan()
                }
            }
        }
    }

    /**
     * Opens manual entry for the current scan type and tracks a click only for types 1 and 3.
     */
    override fun startInputCode() {
        eBikeView.startInputCodeUi(scanBikeQrCodeType)
        if (scanBikeQrCodeType == 1) {
            UbtUtil.trackEvent(context, BosTrackingEvents.bikeScanDetailTypeInClick)
        } else if (scanBikeQrCodeType == 3) {
            UbtUtil.trackEvent(context, BosTrackingEvents.ebikeScanDetailTypeInClick)
        }
    }

    /**
     * Sets scanSource to 2 and writes bikeNoScan before the check, because checkBikeState reads
     * that field; unlike the scan path, no loading view is shown and no address is uploaded.
     */
    override fun onBikeNoInput(bikeNoScan: String, scanType: Int) {
        scanSource = 2
        this.bikeNoScan = bikeNoScan
        eBikeView.onBikeNoChanged(bikeNoScan)
        checkBikeState()
    }
}
