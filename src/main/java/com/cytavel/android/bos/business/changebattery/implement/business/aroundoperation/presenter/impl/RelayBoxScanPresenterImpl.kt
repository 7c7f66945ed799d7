/*
 * Drives a relay-box scanning screen. setScanView classifies each scanned code and either rejects
 * it with an error and a restarted scan, or records a relay box and calls bindRelayBox.
 * bindRelayBox sends a scan request built from the current relay box, the battery number and the
 * virtual order number, then writes the reply back into the view and into that same state, so
 * later requests carry the same order. onResume clears the count and the relay box and sends a
 * request with no battery. resetScan uploads an exception code for the current box after the user
 * confirms, and openScanner opens the scanned list only once an order number exists.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.presenter.impl

import android.content.Context
import android.text.TextUtils

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.presenter.contract.BindResultContract
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.view.activity.ReturnInStoreScanListActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request.CBExcetionCodeRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request.CBScanRelayBoxRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.CBExceptionCodeResponse
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.CBScanRelayBoxResponse
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.business.scanview.ScanState
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat

class RelayBoxScanPresenterImpl(
    context: Context,
    view: BindResultContract.View
) : LoginAwarePresenter(context, view as ErrorView), BindResultContract.Presenter {

    /**
     * Order number taken from server replies. It is null until a reply carries one, and every
     * later scan or upload request sends it back.
     */
    private var virtualOrderNo: String? = null
    /**
     * Count reported by countScanned. It is raised by scan replies that carry a battery number and
     * by every successful exception-code upload, and set back to zero in onResume.
     */
    private var bindCount = 0
    val view: BindResultContract.View
    /**
     * Current relay box. An empty string or null both count as no box for TextUtils.isEmpty, which
     * decides the request type in bindRelayBox.
     */
    private var relayBoxNo: String?

    init {
        AppMethodBeat.i(108142)
        this.view = view
        relayBoxNo = ""
        AppMethodBeat.o(108142)
    }

    /**
     * Sends one scan request and merges the reply into the screen state. An empty batteryNo sends
     * only the relay box.
     */
    private fun bindRelayBox(batteryNo: String?) {
        AppMethodBeat.i(108140)
        val request = CBScanRelayBoxRequest()
        request.batteryNo = batteryNo
        request.relayBoxNo = relayBoxNo
        // type follows which of relay box and battery have been scanned
        if (TextUtils.isEmpty(relayBoxNo)) {
            // Example: right after onResume relayBoxNo is empty, so the request goes out as type
            // 5. After a Z code is stored and batteryNo is empty, it goes out as 4. A battery scan
            // with a box already stored goes out as 1.
            request.type = 5
        } else if (TextUtils.isEmpty(batteryNo)) {
            request.type = 4
        } else {
            request.type = 1
        }
        request.businessType = 4
        // A missing city preference falls back to an empty string rather than null.
        request.cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "") ?: ""
        request.cityName = PreferencesHelper.getPreferences(context).getString("last_city_name", "") ?: ""
        request.userType = 31
        request.virtualOrderNo = virtualOrderNo
        request.buildCmd(context, false, object : PresenterCallback<CBScanRelayBoxResponse>(this) {
            override fun onApiSuccess(response: CBScanRelayBoxResponse) {
                AppMethodBeat.i(108130)
                // The scanner restarts first on both success and failure, so the next code can be
                // read whatever the outcome.
                view.restartScan()
                // A message in a successful reply is still shown through showError with a sound,
                // and any data in the same reply is applied afterwards.
                if (!TextUtils.isEmpty(response.msg)) {
                    view.showError(response.msg)
                    AudioPlayer.play(context, "sounds/transit_not_full.mp3")
                }
                val data = response.data
                if (data != null) {
                    // Only replies carrying a battery number raise bindCount, so box-only requests
                    // leave the count unchanged.
                    if (!TextUtils.isEmpty(data.batteryNo)) {
                        bindCount = bindCount + 1
                    }
                    // The server's box number replaces the local one even when it is empty or
                    // null. In that case the next battery scan goes out as type 5 again.
                    relayBoxNo = data.relayBoxNo
                    view.bindSuccess(data.relayBoxNo, data.batteryNo, data.amount, data.capacity)
                    virtualOrderNo = data.virtualOrderNo
                }
                AppMethodBeat.o(108130)
            }

            override fun onFailed(errCode: Int, msg: String?) {
                AppMethodBeat.i(108132)
                view.restartScan()
                // Each listed error code plays its own sound clip and any other code plays none.
                // The inherited failure handling runs afterwards in every case.
                when (errCode) {
                    106 -> AudioPlayer.play(context, "sounds/scan_battery_not_entry.mp3")
                    107 -> AudioPlayer.play(context, "sounds/scan_duplicate_entry.mp3")
                    108 -> AudioPlayer.play(context, "sounds/bound_other_box.mp3")
                    109 -> AudioPlayer.play(context, "sounds/transit_full.mp3")
                    111 -> AudioPlayer.play(context, "sounds/transit_not_full.mp3")
                }
                super.onFailed(errCode, msg)
                AppMethodBeat.o(108132)
            }
        }).execute()
        AppMethodBeat.o(108140)
    }

    /**
     * Does nothing until a reply has supplied a virtual order number, because the list screen is
     * launched for that order.
     */
    override fun openScanner() {
        AppMethodBeat.i(108137)
        val orderNo = virtualOrderNo
        if (orderNo != null) {
            ReturnInStoreScanListActivity.launch(context, orderNo)
        }
        AppMethodBeat.o(108137)
    }

    /**
     * Codes starting with Z are treated as relay boxes and must be 10 characters long after
     * TextFilter.stripNonAlphanumeric. Codes that QrCodeParser.detectType reports as 2 pass their
     * extracted code as the battery number. Any other code is sent as a battery number as it
     * stands. A rejected code shows an error and restarts the scanner, and a null state or code
     * does nothing.
     */
    override fun setScanView(scanState: ScanState?) {
        AppMethodBeat.i(108139)
        if (scanState != null) {
            val code = scanState.qrCode
            if (code != null) {
                if (code.startsWith("Z")) {
                    if (TextFilter.stripNonAlphanumeric(code).length != 10) {
                        view.showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
                        view.restartScan()
                    } else {
                        // The filtered code is stored, and the request is sent with an empty
                        // battery number so it registers only the box.
                        relayBoxNo = TextFilter.stripNonAlphanumeric(code)
                        bindRelayBox("")
                    }
                } else if (QrCodeParser.detectType(code) == 2) {
                    bindRelayBox(QrCodeParser.extractCode(code))
                } else if (code.length != 10 || TextFilter.stripNonAlphanumeric(code).length != 10) {
                    view.showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
                    view.restartScan()
                } else {
                    bindRelayBox(code)
                }
            }
        }
        AppMethodBeat.o(108139)
    }

    override fun countScanned(): Int {
        return bindCount
    }

    /**
     * Nothing is sent until the dialog is confirmed, because the upload request is built only
     * inside onConfirm. The request uses type 2 with the current relay box and order number.
     */
    override fun resetScan() {
        AppMethodBeat.i(108141)
        view.showAlert("", "", getString(R.string.change_battery_scan_switch_sure_exception_code_up),
            getString(R.string.change_battery_ok), getString(R.string.change_battery_cancel),
            object : DialogView.ConfirmListener {
                override fun onConfirm() {
                    AppMethodBeat.i(108136)
                    // The button is set to false while the upload runs and back to true in both
                    // the success and the failure callback.
                    view.setExceptionCodeButton(false)
                    val request = CBExcetionCodeRequest()
                    request.cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "") ?: ""
                    request.cityName = PreferencesHelper.getPreferences(context).getString("last_city_name", "") ?: ""
                    request.relayBoxNo = relayBoxNo
                    request.type = 2
                    request.businessType = 4
                    request.userType = 31
                    request.virtualOrderNo = virtualOrderNo
                    request.buildCmd(context, false,
                        object : PresenterCallback<CBExceptionCodeResponse>(this@RelayBoxScanPresenterImpl) {
                            override fun onApiSuccess(response: CBExceptionCodeResponse) {
                                AppMethodBeat.i(108133)
                                view.hideLoading()
                                view.restartScan()
                                view.setExceptionCodeButton(true)
                                // Unlike a scan, an upload raises bindCount even when the reply
                                // carries no data.
                                bindCount = bindCount + 1
                                val data = response.data
                                if (data != null) {
                                    view.bindSuccess(data.relayBoxNo, data.batteryNo, data.amount, data.capacity)
                                    view.exceptionCodeUploadSuccess()
                                    virtualOrderNo = data.virtualOrderNo
                                    view.showError(ResourceUtils.getString(R.string.change_battery_exception_code_upload_success))
                                }
                                AppMethodBeat.o(108133)
                            }

                            override fun onFailed(errCode: Int, msg: String?) {
                                AppMethodBeat.i(108135)
                                view.hideLoading()
                                view.restartScan()
                                view.setExceptionCodeButton(true)
                                super.onFailed(errCode, msg)
                                // Only code 109 has a sound here, and it plays after the inherited
                                // failure handling.
                                if (errCode == 109) {
                                    AudioPlayer.play(context, "sounds/transit_full.mp3")
                                }
                                AppMethodBeat.o(108135)
                            }
                        }).execute()
                    AppMethodBeat.o(108136)
                }
            }, null)
        AppMethodBeat.o(108141)
    }

    /**
     * Each return to the screen starts a fresh count with no relay box and sends a type 5 request.
     * The reply to that request may set the relay box and order number again.
     */
    override fun onResume() {
        AppMethodBeat.i(108138)
        super.onResume()
        bindCount = 0
        relayBoxNo = ""
        bindRelayBox("")
        AppMethodBeat.o(108138)
    }

    companion object
}
