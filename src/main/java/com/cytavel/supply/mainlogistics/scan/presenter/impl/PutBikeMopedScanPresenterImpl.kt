/*
 * Drives a scan screen that loads scanned mopeds onto a distribution. startScan reads the
 * distribution number, planned and already-taken counts and batch type from the launching Intent,
 * styles the view and creates a BLE operator that reports back through the ScanListener callbacks.
 * Each scanned code reaches setCode, which stops once the taken count reaches the plan, checks
 * location, then sends a load request on a coroutine scope. takedNum and planNum are shared state
 * filled by startScan, so it must run before setCode.
 */
package com.cytavel.supply.mainlogistics.scan.presenter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.coroutine.CancellableScope
import com.cytavel.mapbundle.LocationManager
import com.cytavel.networking.http.core.NetworkFacade
import com.cytavel.networking.http.core.await
import com.cytavel.supply.mainlogistics.R
import com.cytavel.supply.mainlogistics.scan.api.MopedLoadByScanApi
import com.cytavel.supply.mainlogistics.scan.api.request.LoadAssertMopedByScanRequest
import com.cytavel.supply.mainlogistics.scan.presenter.BaseScanQRCodePresenterImpl
import com.cytavel.supply.mainlogistics.scan.presenter.ExtendedScanPresenter
import com.cytavel.supply.mainlogistics.scan.util.LocationGuard
import kotlinx.coroutines.launch

class PutBikeMopedScanPresenterImpl(
    context: Context?,
    view: ExtendedScanPresenter.ExtendedScanView?
) : BaseScanQRCodePresenterImpl(context, view), ScanListener {
    /**
     * Holds the coroutines launched by setCode for load requests.
     */
    private val scope = CancellableScope()
    private var distNo: String? = null
    private var bleOperator: BleOperatorPresenterImpl? = null
    /**
     * Incremented locally after each successful load and compared against planNum before each scan
     * is handled.
     */
    private var takedNum = 0
    private var batchType: String? = null
    private var planNum = 0
    /**
     * Built on first use, so no API service exists until the first load request.
     */
    private val mService: MopedLoadByScanApi by lazy {
        NetworkFacade.createApiService(MopedLoadByScanApi::class.java)
    }

    private fun finishView() {
        view.finish()
    }

    /**
     * Marks the screen result with needUpdate=true so the caller can refresh; each success sets it
     * again and replaces the previous result.
     */
    private fun setResultUpdated() {
        view.setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("needUpdate", true)
        })
    }

    /**
     * Both scan start and connection show the lock-success message, then hand control to
     * onScanEmpty.
     */
    override fun onScanStarted() {
        view.showMessage(ResourceUtils.getString(R.string.business_supply_open_lock_success))
        onScanEmpty()
    }

    override fun onScanStopped() {

    }

    override fun onConnected() {
        view.showMessage(ResourceUtils.getString(R.string.business_supply_open_lock_success))
        onScanEmpty()
    }

    override fun onActionStarted(type: Int) {
        onScanEmpty()
    }

    /**
     * Any other action type is ignored, so only the lock result reaches the user.
     */
    override fun onActionEnded(type: Int, result: Int) {
        // -127 is the lock command; a result of 0 means it succeeded
        if (type == -127) {
            if (result == 0) {
                view.showMessage(ResourceUtils.getString(R.string.business_supply_open_lock_success))
            } else {
                view.showError(ResourceUtils.getString(R.string.business_supply_open_lock_error))
            }
        }
    }

    override fun startScan(intent: Intent) {
        super.startScan(intent)
        val pageTitle = intent.getStringExtra("pageTitle")
        view.setTitle(pageTitle)
        distNo = intent.getStringExtra("distNo")
        // Missing extras default to 0, so with planNum 0 and takedNum 0 the check in setCode is
        // already true and every scan shows the exceeded alert.
        planNum = intent.getIntExtra("planNum", 0)
        takedNum = intent.getIntExtra("takedNum", 0)
        batchType = intent.getStringExtra("batchType")
        view.onCodeTypeChanged(context.resources.getColor(R.color.business_supply_white_color))
        view.setActionCode(context.resources.getDimensionPixelOffset(R.dimen.business_supply_text_size_H1))

        // Created after the extras are read and given this presenter as its listener, so BLE
        // events arrive in the callbacks above.
        bleOperator = BleOperatorPresenterImpl(context, view, this)
    }

    override fun setCode(bikeNo: String, qrCode: String) {
        // Example: planNum 3, takedNum 2 lets the scan through; after a success takedNum becomes 3
        // and the next scan shows the alert, whose confirm closes the screen.
        if (takedNum >= planNum) {
            view.showAlert(
                "",
                context.getString(R.string.business_supply_tip),
                context.getString(R.string.business_supply_scan_input_takeNum_Exceeded),
                context.getString(R.string.business_supply_know),
                "",
                object : AlertView.ConfirmCallback {
                    override fun onConfirm() {
                        finishView()
                    }
                }, null, null
            )
        } else {
            view.setCodeText(context.getString(R.string.business_supply_scan_bike_no) + bikeNo)
            view.setNotice("")
            // Without a usable location no request is sent; dismissing the alert turns scanning
            // off.
            if (!LocationGuard.isLocationAvailable()) {
                LocationGuard.showInvalidLocationAlert(view, object : AlertView.DismissCallback {
                    override fun onDismiss() {
                        view.setScanEnabled(false)
                    }
                })
            } else {
                // The loading indicator stays up until hideLoading at the end of the coroutine,
                // which both result branches reach.
                view.showLoading()
                scope.launch {
                    val request = LoadAssertMopedByScanRequest()
                    request.distNo = distNo
                    request.assertNo = bikeNo
                    request.assertNoUrl = qrCode
                    request.launchType = batchType
                    request.unlockType = "0"
                    request.unlockScene = "4"
                    request.force = false
                    // Coordinates are read when the request is built and sent as strings.
                    request.lat = LocationManager.getInstance().latLng.latitude.toString()
                    request.lng = LocationManager.getInstance().latLng.longitude.toString()
                    // Suspends until the server answers; the branches below run after that answer.
                    val result = mService.loadAssertMopedByScan(request).await()
                    if (result.isSuccess) {
                        // Only this local count changes; the Intent extras keep their starting
                        // values.
                        takedNum++
                        view.setNotice(getString(R.string.business_supply_bike_take_success))
                        view.onCodeTypeChanged(context.resources.getColor(R.color.business_supply_scan_success))
                        setResultUpdated()

                    } else {
                        view.setNotice(context.getString(R.string.business_supply_bike_take_fail))
                        view.onCodeTypeChanged(context.resources.getColor(R.color.business_supply_scan_failed))
                        if (!TextUtils.isEmpty(result.msg)) {
                            view.onCodeParsed(context.getString(R.string.business_supply_scan_input_failed_cause) + result.msg)
                        }
                        // Only the failure branch calls onScanEmpty here.
                        onScanEmpty()
                    }
                    view.hideLoading()
                }
            }
        }

    }

    /**
     * Errors get no message of their own; they only go to onScanEmpty.
     */
    override fun onError(code: Int) {
        onScanEmpty()
    }
}
