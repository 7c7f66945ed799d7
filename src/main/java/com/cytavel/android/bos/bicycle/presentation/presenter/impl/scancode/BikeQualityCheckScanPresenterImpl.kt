package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.bicycle.model.api.request.bikescan.QualityCheckValidRequest
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract
import com.cytavel.android.bos.bicycle.presentation.ui.activity.InputCodeActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescan.BikeQualityCheckResultActivity
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.LocationManagerImpl
import com.cytavel.networking.http.core.await

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Scan screen of the quality-check tool (action 55): a scanned (input type 1) or typed (2) bike is
 * checked with the server (maint.bikeQC.checkQC) and, if it may be checked, opens the check list.
 */
class BikeQualityCheckScanPresenterImpl(context: Context, view: LockModeContract.LockModeView) :
    BaseScanQRCodePresenterImpl(context, view) {

    private val scope = ScanHelperFactory()

    private val service = QualityCheckServiceFactory()

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        view.setLockText(getStringById(R.string.business_bicycle_tools_quality_check))
        view.setWarning(null)
        view.setCodeVisible(true)
        view.setSubtitle(getStringById(R.string.business_bicycle_tools_scan_bike_qrcode))
    }

    override fun selectLockMode() {
        InputCodeActivity.start(context as Activity, 3, REQUEST_INPUT_CODE)
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_INPUT_CODE && resultCode == Activity.RESULT_OK && data != null) {
            check(data.getStringExtra("bikeNo"), 2)
        }
    }

    override fun onCodeParsed(scannedCode: String?) {
        super.onCodeParsed(scannedCode)
        check(scannedCode, 1)
    }

    private fun check(bikeNo: String?, inputType: Int) {
        if (bikeNo.isNullOrEmpty()) {
            return
        }
        val latLng = LocationManagerImpl.getInstance().latLng
        val request = QualityCheckValidRequest().also {
            it.inputType = inputType
            it.lat = latLng.latitude
            it.lng = latLng.longitude
            it.bikeNo = bikeNo
            it.cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "")
        }
        scope.launch(Dispatchers.Main) {
            view.showLoading()
            val response = service.checkQualityValid(request).await()
            view.hideLoading()
            view.setStatusVisible(false)
            if (response.isSuccess) {
                BikeQualityCheckResultActivity.start(context, inputType,
                    listOf(response.data?.bikeNo ?: bikeNo), Int.MAX_VALUE)
            } else {
                view.showError(response.msg)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    companion object {
        const val REQUEST_INPUT_CODE = 1001
    }
}
