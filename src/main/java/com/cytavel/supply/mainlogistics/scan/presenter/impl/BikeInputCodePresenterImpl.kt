/*
 * Drives a manual bike-number entry screen through the scan page contract. startScan reads
 * dealBikeType and inBthStatus from the launching intent; without those extras, the defaults -1
 * and false apply. onCodeParsed asks ScanMaintApi.simpleInfo about the code in a cancellable
 * coroutine. handleSimpleInfo then rejects a bike whose type conflicts with dealBikeType, warns
 * when its city differs from the stored last_city_code, and otherwise returns the number through
 * finishWithResult.
 */
package com.cytavel.supply.mainlogistics.scan.presenter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.component.common.log.Logger
import com.cytavel.coroutine.CancellableScope
import com.cytavel.networking.http.core.NetworkFacade
import com.cytavel.networking.http.core.await
import com.cytavel.supply.mainlogistics.R2
import com.cytavel.supply.mainlogistics.util.MaintainPreferences
import com.cytavel.supply.mainlogistics.scan.api.ScanMaintApi
import com.cytavel.supply.mainlogistics.scan.api.request.SimpleInfoRequest
import com.cytavel.supply.mainlogistics.scan.api.result.SimpleInfoResult
import com.cytavel.supply.mainlogistics.scan.presenter.AbstractPresenter
import com.cytavel.supply.mainlogistics.scan.presenter.ScanPresenterContract
import com.cytavel.supply.mainlogistics.scan.weiget.ScanPageHost
import kotlinx.coroutines.launch

/**
 * The view must also implement ScanPageHost, because it is cast to that type for
 * AbstractPresenter; any other view throws ClassCastException here.
 */
class BikeInputCodePresenterImpl(context: Context?, val view: ScanPresenterContract.ScanContractView) :
    AbstractPresenter(context, view as ScanPageHost), ScanPresenterContract {


    override fun onScanPause() {

    }

    override fun onScanStart() {
    }

    override fun onTorchOn() {
    }

    /**
     * Last code passed to onCodeParsed; the request, the warning text and the alert callbacks all
     * read this field rather than a local copy.
     */
    private var inputCode: String? = null
    /**
     * Taken from the launching intent, copied into every result intent, and cleared by onScanStop.
     */
    private var inBthStatus: Boolean = false

    /**
     * The service is created on first access through scanService, not when the presenter is built.
     */
    private val serviceLazy = lazy { NetworkFacade.createService(ScanMaintApi::class.java) }

    private val coroutineScope = CancellableScope()

    /**
     * -1 不做处理
     */
    private var dealBikeType: Int = -1


    override fun onConnected() {
        // Code type 0 is set on connect; a successful lookup later sets 2, and a response without
        // data sets 1.
        view.onCodeTypeChanged(0)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun startScan(intent: Intent) {
        // The extra is read as a string and parsed. A non-numeric or missing string throws, is
        // logged, and leaves the previous value; for example, "12" becomes 12 and then acts as the
        // non-1 filter.
        if (intent.hasExtra("dealBikeType")) {
            try {
                dealBikeType = Integer.valueOf(intent.getStringExtra("dealBikeType"))
            } catch (e: Exception) {
                Logger.logException("BikeInputCodePresenterImpl", e)
            }
        } else {
            // Without the extra, any earlier filter is cleared back to -1.
            dealBikeType = -1
        }

        view.setScanEnabled(false)

        // The flag and torch change only when the extra exists; parseBoolean returns true only for
        // "true" in any letter case, so "1" or "yes" gives false.
        if (intent.hasExtra("inBthStatus")) {
            val stringExtra = intent.getStringExtra("inBthStatus")
            inBthStatus = if (stringExtra != null) {
                java.lang.Boolean.parseBoolean(stringExtra)
            } else {
                false
            }
            view.setTorchEnabled(inBthStatus)
        }
    }


    override fun onCodeParsed(code: String) {
        this.inputCode = code

        view.showLoading()

        // hideLoading runs only after await returns; data that is null resets the scan rather than
        // finishing.
        coroutineScope.launch {
            val request = SimpleInfoRequest().also { it.bikeNo = inputCode }
            val response = this@BikeInputCodePresenterImpl.scanService.simpleInfo(request).await()
            view.hideLoading()

            response.data?.let {
                handleSimpleInfo(it)
            } ?: run {
                resetLoadingState()
            }
        }


    }


    private fun handleSimpleInfo(result: SimpleInfoResult) {
        val bikeType = result.bikeType
        // Example: with dealBikeType 1 and bikeType 2, the first message shows; with dealBikeType
        // 3 and bikeType 1, the second shows. Either way the screen stays open.
        if (dealBikeType != -1) {
            if (dealBikeType == 1 && bikeType != 1) {
                view.showMessage(getString(R2.string.business_supply_is_not_moped_can_not_operation))
                return
            } else if (dealBikeType != 1 && bikeType == 1) {
                view.showMessage(getString(R2.string.business_supply_scan_is_not_normal_bike_can_not_operation))
                return
            }
        }

        val lastCityCode = MaintainPreferences.getPreferences(context).getString("last_city_code", "")
        // A bike with an empty cityCode is always warned about, as is any code that differs from
        // the stored last_city_code.
        if (TextUtils.isEmpty(result.cityCode) || result.cityCode != lastCityCode) {
            val warnMsg: String
            // The warning names the bike's city when cityName is present and uses a generic text
            // otherwise.
            if (!TextUtils.isEmpty(result.cityName)) {
                val results =
                    formatString(R2.string.business_supply_msg_bike_city_different, inputCode, result.cityName)
                warnMsg = results
            } else {
                warnMsg =
                    formatString(R2.string.business_supply_is_not_current_city_bike_please_care, inputCode)
            }
            // Confirm still returns the bike with its type; cancel only resets scanning so another
            // code can be entered.
            view.showAlert(
                "", "", warnMsg,
                getString(R2.string.ok), getString(R2.string.business_supply_btn_input_code_again),
                object : AlertView.ConfirmCallback {
                    override fun onConfirm() {
                        finishWithResult(inputCode, bikeType)
                    }
                }, object : AlertView.CancelCallback {
                    override fun onCancel() {
                        view.resetScan()
                    }
                }, null
            )
        } else {
            finishWithResult(inputCode, bikeType)
        }
    }


    private fun finishWithResult(bikeNo: String?, bikeType: Int) {
        // Sets code type 2, returns bikeNo, bikeType and inBthStatus with RESULT_OK, then closes
        // the screen.
        view.onCodeTypeChanged(2)
        val intent = Intent()
        intent.putExtra("bikeNo", bikeNo)
        intent.putExtra("bikeType", bikeType)
        intent.putExtra("inBthStatus", inBthStatus)
        view.setResult(Activity.RESULT_OK, intent)
        view.finish()
    }


    override fun onResume() {
    }

    override fun onPause() {
    }

    /**
     * Turns the flag and torch off and sets a RESULT_OK intent carrying only inBthStatus, without
     * finishing the screen.
     */
    override fun onScanStop() {
        inBthStatus = false
        view.setTorchEnabled(inBthStatus)
        val intent = Intent()
        intent.putExtra("inBthStatus", inBthStatus)
        view.setResult(Activity.RESULT_OK, intent)
    }

    private val scanService: ScanMaintApi
        get() = serviceLazy.value

    /**
     * Handles a response without data by resetting scanning and setting code type 1, so the user
     * can try another code.
     */
    private fun resetLoadingState() {
        view.resetScan()
        view.onCodeTypeChanged(1)
    }

    companion object {
        /**
         * Static factory for Java callers; it is the same as calling the constructor.
         */
        @JvmStatic
        fun create(context: Context, view: ScanPresenterContract.ScanContractView) =
            BikeInputCodePresenterImpl(context, view)
    }
}
