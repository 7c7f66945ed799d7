/*
 * Builds a relay box record from a scan screen: a box code is scanned first, then battery codes,
 * and each scan is sent to the server. scanQRCodeFinish sorts the scanned text and passes it to
 * submitScanRelayBox. Its callbacks store the returned box number and virtual order number, count
 * scans, play sounds and update the view. onResume clears the counter and sends a request with
 * both numbers empty. startScanning uploads an exception code for the current box and order after
 * the user confirms, and resetScanState opens the list screen for the current order.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.impl

import android.content.Context
import android.text.TextUtils
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity.VirtualHandoverScanListActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request.CBExcetionCodeRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request.CBScanRelayBoxRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.CBExceptionCodeResponse
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.CBScanRelayBoxResponse
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.contract.ScanRelayBoxContract
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster

class VirtualHandoverScanPresenter(
    private val mContext: Context,
    var view: ScanRelayBoxContract.ScanRelayBoxView
) : LoginAwarePresenter(mContext, view), ScanRelayBoxContract {

    /**
     * Counts responses that came back with data, including exception uploads; cleared on every
     * onResume and read through getScanCount.
     */
    private var scanCount = 0
    /**
     * Set from a scanned box code or from the server's reply, and sent as the box number with each
     * later battery scan.
     */
    private var relayBoxNo: String? = ""
    /**
     * Null until a response carries one; after that it goes with every request, so later scans
     * attach to the same order.
     */
    private var virtualOrderNo: String? = null

    override fun scanQRCodeFinish(url: String) {
        // Text starting with "Z" counts as a box code and is accepted only if exactly 10
        // alphanumeric characters remain after filtering; for example, "Z123456789" passes.
        if (url.startsWith("Z")) {
            val cleaned = TextFilter.stripNonAlphanumeric(url)
            if (cleaned.length == 10) {
                // The raw url, not the filtered text, is stored and sent, with an empty battery
                // number, so the request gets type 4.
                relayBoxNo = url
                submitScanRelayBox(relayBoxNo, "")
            } else {
                view.showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
                view.restartScan()
            }
        } else if (QrCodeParser.detectType(url) == 2) {
            // Type 2 is taken as a battery QR code; the extracted code, or an empty string if none
            // is found, is sent with the current box number.
            submitScanRelayBox(relayBoxNo, QrCodeParser.extractCode(url) ?: "")
        } else if (url.length == 10 && TextFilter.stripNonAlphanumeric(url).length == 10) {
            // A bare 10-character alphanumeric string is sent unchanged as a battery number.
            submitScanRelayBox(relayBoxNo, url)
        } else {
            view.restartScan()
            view.showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
        }
    }

    override fun onResume() {
        super.onResume()
        scanCount = 0
        // Both numbers empty gives a type 5 request.
        submitScanRelayBox("", "")
    }

    private fun submitScanRelayBox(relayBoxNo: String?, batteryNo: String?) {
        val request = CBScanRelayBoxRequest()

        request.batteryNo = batteryNo
        request.relayBoxNo = relayBoxNo

        // Type depends on which of box and battery numbers were scanned
        if (TextUtils.isEmpty(relayBoxNo)) {
            // The empty box check comes first, so ("", "B1") still gives 5, ("Z123456789", "")
            // gives 4 and two filled numbers give 1.
            request.type = 5
        } else if (TextUtils.isEmpty(batteryNo)) {
            request.type = 4
        } else {
            request.type = 1
        }
        request.businessType = 4
        request.userType = 33

        request.virtualOrderNo = virtualOrderNo

        val prefs = PreferencesHelper.getPreferences(mContext)
        // City fields come from stored preferences, with empty strings when they are missing.
        request.cityGuid = prefs.getString("last_city_guid", "") ?: ""
        request.cityName = prefs.getString("last_city_name", "") ?: ""

        request.buildCmd(mContext, false, object : PresenterCallback<CBScanRelayBoxResponse>(this) {
            override fun onApiSuccess(responseCB: CBScanRelayBoxResponse) {
                // The scanner restarts on every success, before any message or data is handled.
                view.restartScan()

                // A non-empty message is shown and a sound plays even though the call succeeded.
                if (!TextUtils.isEmpty(responseCB.msg)) {
                    view.showError(responseCB.msg)
                    AudioPlayer.play(context, "sounds/transit_not_full.mp3")
                }
                val data = responseCB.data
                data?.let {
                    view.showRelayBox(data)
                    virtualOrderNo = data.virtualOrderNo
                    // Server values replace the local ones, so the next scan uses the box and
                    // order the server returned.
                    this@VirtualHandoverScanPresenter.relayBoxNo = data.relayBoxNo
                    scanCount++
                }
            }

            override fun onApiFailed(response: CBScanRelayBoxResponse?): Boolean {
                response?.let {
                    // Each known failure code has its own sound, and any other code plays
                    // scan_failed.
                    AudioPlayer.play(context, when (response.code) {
                        106 -> "sounds/scan_battery_not_entry.mp3"
                        107 -> "sounds/scan_duplicate_entry.mp3"
                        108 -> "sounds/bound_other_box.mp3"
                        109 -> "sounds/transit_full.mp3"
                        111 -> "sounds/transit_not_full.mp3"
                        else -> "sounds/scan_failed.mp3"
                    })
                    // Code 111 is treated as a partial success: its data is shown and the order
                    // and box numbers are taken from it, or set to null when data is null. The
                    // counter does not change.
                    if (response.code == 111) {
                        val data = response.data
                        view.showRelayBox(data)
                        this@VirtualHandoverScanPresenter.virtualOrderNo = response.data?.virtualOrderNo
                        this@VirtualHandoverScanPresenter.relayBoxNo = response.data?.relayBoxNo

                    }
                }
                // Base failure handling runs after the sound and state updates.
                return super.onApiFailed(response)
            }
        }).execute()

    }

    override fun resetScanState() {
        // Does nothing until an order number has been received.
        virtualOrderNo?.let {
            VirtualHandoverScanListActivity.launch(context, it)
        }
    }

    override fun getScanCount() = scanCount

    override fun startScanning() {
        // The upload runs only after confirmation; cancelling has no listener.
        view.showAlert("", "", getString(R.string.change_battery_scan_switch_sure_exception_code_up), getString(R.string.change_battery_ok), getString(R.string.change_battery_cancel), object : DialogView.ConfirmListener {
            override fun onConfirm() {
                view.showLoading()
                // Scanning stays off during the request and is turned back on in both callbacks.
                view.setScanEnabled(false)
                val request = CBExcetionCodeRequest().apply {
                    cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "") ?: ""
                    cityName = PreferencesHelper.getPreferences(context).getString("last_city_name", "") ?: ""
                    relayBoxNo = this@VirtualHandoverScanPresenter.relayBoxNo
                    // Uses type 2 and businessType 3, while scan requests use businessType 4.
                    type = 2
                    businessType = 3
                    virtualOrderNo = this@VirtualHandoverScanPresenter.virtualOrderNo
                    userType = 33
                }

                request.buildCmd(context, false, object : PresenterCallback<CBExceptionCodeResponse>(this@VirtualHandoverScanPresenter) {
                    override fun onApiSuccess(response: CBExceptionCodeResponse) {
                        view.hideLoading()
                        view.restartScan()
                        view.setScanEnabled(true)
                        // The box view, scanner refresh, counter and toast happen only when data
                        // comes back.
                        response.data?.let {
                            view.showRelayBox(it)
                            view.refreshScanner()
                            scanCount++
                            ToastMaster.showToast("异常码已上传")
                        }
                    }

                    override fun onFailed(errCode: Int, errMsg: String?) {
                        view.hideLoading()
                        view.restartScan()
                        view.setScanEnabled(true)
                        super.onFailed(errCode, errMsg)
                        // Base failure handling runs first; code 109 then adds the transit-full
                        // sound.
                        if (errCode == 109)
                            AudioPlayer.play(context, "sounds/transit_full.mp3")
                    }

                }).execute()
            }
        }, null)
    }
}
