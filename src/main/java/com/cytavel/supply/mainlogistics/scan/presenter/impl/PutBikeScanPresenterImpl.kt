/*
 * Runs a scan screen that claims scanned bikes against one task. startScan reads the task id,
 * planned and taken counts and batch type from the launching intent and builds the Bluetooth
 * operator; setCode then checks the count limit and location before sending a load request in a
 * coroutine. On success it raises the local taken count, sets an OK activity result, and passes
 * the bike number to the operator to open its lock; on failure it shows the server message. The
 * operator reports back through the ScanListener callbacks, so startScan must run before setCode.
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
import com.cytavel.supply.mainlogistics.scan.api.ScanMaintApi
import com.cytavel.supply.mainlogistics.scan.api.request.LoadAssertByScanRequest
import com.cytavel.supply.mainlogistics.scan.config.BleStatusConfig
import com.cytavel.supply.mainlogistics.scan.presenter.BaseScanQRCodePresenterImpl
import com.cytavel.supply.mainlogistics.scan.presenter.ExtendedScanPresenter
import com.cytavel.supply.mainlogistics.scan.util.LocationGuard
import kotlinx.coroutines.launch

class PutBikeScanPresenterImpl(context: Context?,
                               view: ExtendedScanPresenter.ExtendedScanView?) : BaseScanQRCodePresenterImpl(context, view), ScanListener {

    private var taskId: String? = null
    private var planNum = 0
    /**
     * Local count of bikes taken so far, raised once per successful response; with planNum 5 and
     * takedNum 4 one more scan is accepted, and after it 5 >= 5 blocks further scans.
     */
    private var takedNum = 0
    private var batchType: String? = null
    /**
     * Created only in startScan; the success branch of setCode dereferences it with !!, so a
     * successful scan before startScan throws.
     */
    private var bleOperator: BleOperatorPresenterImpl? = null

    private val scope = CancellableScope()
    private val mService: ScanMaintApi by lazy {
        NetworkFacade.createService(ScanMaintApi::class.java)
    }

    override fun startScan(intent: Intent) {
        super.startScan(intent)
        view.setTitle(intent.getStringExtra("pageTitle"))
        taskId = intent.getStringExtra("taskId")
        // Both counts default to 0 when the extras are missing, which makes every scan hit the
        // limit alert.
        planNum = intent.getIntExtra("planNum", 0)
        takedNum = intent.getIntExtra("takedNum", 0)
        batchType = intent.getStringExtra("batchType")
        view.onCodeTypeChanged(context.resources.getColor(R.color.business_supply_white_color))
        view.setActionCode(context.resources.getDimensionPixelOffset(R.dimen.business_supply_text_size_H1))
        bleOperator = BleOperatorPresenterImpl(context, view, this)
    }

    override fun setCode(bikeNo: String, qrCode: String) {

        // The limit is checked before anything is shown or sent, and confirming the alert closes
        // the screen.
        if (takedNum >= planNum) {
            // 数量已达上限，弹窗提示
            view.showAlert("", context.getString(R.string.business_supply_tip), context.getString(R.string.business_supply_scan_input_takeNum_Exceeded), context.getString(R.string.business_supply_know), "", object : AlertView.ConfirmCallback {
                override fun onConfirm() {
                    finishView()
                }
            }, null, null)
            return
        }

        // The bike number is shown and the previous notice cleared before the location check, so
        // they stay visible even if the request is never sent.
        view.setCodeText(
                context.getString(R.string.business_supply_scan_bike_no) + bikeNo)

        view.setNotice("")

        if (!LocationGuard.isLocationAvailable()) {
            // Without a usable location no request is made; dismissing the alert disables
            // scanning.
            LocationGuard.showInvalidLocationAlert(view as AlertView, object : AlertView.DismissCallback {
                override fun onDismiss() {
                    view.setScanEnabled(false)
                }
            })
            return
        }


        view.showLoading()
        scope.launch {
            // The request carries the task id as launchGuid, the scanned number and raw QR text,
            // the batch type, fixed unlock values and force set to false.
            val response = mService.loadAssertByScan(LoadAssertByScanRequest().apply {
                launchGuid = taskId
                assertNo = bikeNo
                assertNoUrl = qrCode
                launchType = batchType
                unlockType = "0"
                unlockScene = "4"
                force = false
                // The coordinates come from two separate getLatLng calls, one for latitude and one
                // for longitude.
                lat = LocationManager.getInstance().getLatLng().latitude.toString()
                lng = LocationManager.getInstance().getLatLng().longitude.toString()
            }).await()

            if (response.isSuccess){
                takedNum++
                view.setNotice(getString(R.string.business_supply_bike_take_success))
                view.onCodeTypeChanged(context.resources.getColor(R.color.business_supply_scan_success))
                // The lock-open request goes to the Bluetooth operator only after the server
                // accepts the bike.
                bleOperator!!.setupOpenParams(bikeNo, 1, null, true, BleStatusConfig.OPEN_LOCK)
                // Marks the result with needUpdate so the caller knows to refresh when this screen
                // closes.
                setUpdateResult()
            }else{
                view.setNotice(context.getString(R.string.business_supply_bike_take_fail))
                view.onCodeTypeChanged(context.resources.getColor(R.color.business_supply_scan_failed))
                // The cause is shown only when the server returned a non-empty message.
                if (!TextUtils.isEmpty(response.msg)) {
                    view.onCodeParsed(context.getString(R.string.business_supply_scan_input_failed_cause) + response.msg)
                }
                onScanEmpty()
            }

            // Loading is hidden after either branch has updated the view.
            view.hideLoading()

        }

    }


    private fun finishView() {
        view.finish()
    }

    private fun setUpdateResult() {
        val intent = Intent()
        intent.putExtra("needUpdate", true)
        view.setResult(Activity.RESULT_OK, intent)

    }

    /**
     * Connection and scan start both show the open-lock success message before calling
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

    override fun onActionStarted(codeType: Int) {
        onScanEmpty()
    }

    override fun onActionEnded(operator: Int, success: Int) {
        // Only results with operator code -127 produce a message: success 0 shows the open-lock
        // success text, and any other value shows the error text.
        if (operator == -127) {
            if (success == 0) {
                view.showMessage(ResourceUtils.getString(R.string.business_supply_open_lock_success))
            } else {
                view.showError(ResourceUtils.getString(R.string.business_supply_open_lock_error))
            }
        }
    }

    /**
     * Errors show no message and only call onScanEmpty.
     */
    override fun onError(operatorCode: Int) {
        onScanEmpty()
    }
}
