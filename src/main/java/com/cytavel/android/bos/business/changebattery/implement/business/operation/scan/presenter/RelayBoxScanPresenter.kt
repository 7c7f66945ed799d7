/*
 * Handles each scanned code for an order. A code not ending in "Z" is treated as a battery number:
 * it is either pulled out of a type-2 QR payload or taken as-is when it is exactly ten
 * alphanumeric characters. A "Z"-ending code is accepted as a relay box number only when the
 * stored order type is 4 or 5. Both paths end in refreshScanState, which sends one
 * CommonOnScanRequest with the order number and type last stored by loadScanList; before that call
 * they are "" and -1. The response restarts the scanner, updates the view's counts and picks an
 * audio cue.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.scan.presenter

import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.business.operation.scan.presenter.contract.ScanContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.scan.model.request.CommonOnScanRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.scan.model.response.CommonOnScanResponse
import com.cytavel.android.bos.business.changebattery.implement.business.scanview.ScanState
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 转运管理
 */
class RelayBoxScanPresenter(context: Context, val view: ScanContract.ScanView) : LoginAwarePresenter(context, view), ScanContract.ScanPresenter {
    /**
     * orderNo and type are replaced only by loadScanList, and each request reads them at the
     * moment it is built.
     */
    private var orderNo: String?
    private var type: Int?

    init {
        AppMethodBeat.i(118842);
        this.orderNo = ""
        this.type = -1
        AppMethodBeat.o(118842);
    }

    override fun setScanView(scanView: ScanState?) = AppMethodBeat.i(118840).run {
        val code = scanView?.qrCode
        if (code == null) Unit
        else {
            // The "Z" suffix chooses between battery and relay box handling; return@run leaves
            // only this run block, so the closing AppMethodBeat.o below still executes.
            if (!code.endsWith("Z")) run {
                // This local type shadows the field; the later comparison with 4 or 5 reads the
                // field set by loadScanList, not this value.
                val type = QrCodeParser.parser.detectType(code)
                if (type == 2) {
                    val extractCode = QrCodeParser.parser.extractCode(code)
                    // A null extraction sends an empty battery number, which the success callback
                    // turns into a count refresh without the success sound.
                    refreshScanState("", extractCode ?: "")
                    return@run
                }

                // Both checks are needed: "AB-1234567" has length 10 but strips to "AB1234567" (9
                // characters), so it is rejected.
                if (code.length != 10 || TextFilter.stripNonAlphanumeric(code).length != 10) {
                    view.run {
                        showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
                        restartScan()
                    }
                } else refreshScanState(relayBoxNumber = "", batteryNumber = code)
                return@run
            } else if (TextFilter.stripNonAlphanumeric(code).length != 10) {
                view.run {
                    showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
                    restartScan()
                }
            } else if (type == 4 || type == 5) {
                // only these order types accept a relay box code
                refreshScanState(relayBoxNumber = code, batteryNumber = "")
            } else view.run {
                // Any other order type, including the initial -1, rejects the relay box code with
                // a prompt to scan the battery and the failure sound.
                showError(ResourceUtils.getString(R.string.change_battery_scan_the_battery))
                restartScan()
                AudioPlayer.play(context, "sounds/scan_failed.mp3")
            }
        }
        AppMethodBeat.o(118840);
    }

    /**
     * Only stores the order context for later requests; no request is sent here.
     */
    override fun loadScanList(orderNo: String?, type: Int?): Unit = run {
        this.orderNo = orderNo
        this.type = type
    }

    override fun refreshScanState(relayBoxNumber: String, batteryNumber: String): Unit =
            AppMethodBeat.i(118841).run {
                CommonOnScanRequest().apply {
                    relayBoxNo = relayBoxNumber
                    batteryNo = batteryNumber
                    this.orderNo = this@RelayBoxScanPresenter.orderNo
                    this.type = this@RelayBoxScanPresenter.type
                }.buildCmd(context,
                        object : PresenterCallback<CommonOnScanResponse>(this@RelayBoxScanPresenter) {
                            override fun onApiSuccess(response: CommonOnScanResponse?) {
                                AppMethodBeat.i(118836);
                                view.restartScan()
                                // Null response data passes nulls to updateNumber rather than
                                // skipping the update.
                                view.updateNumber(response?.data?.boxTotal, response?.data?.amount)
                                // An empty pair of numbers still refreshes counts but stays
                                // silent.
                                if (relayBoxNumber.isNotEmpty() || batteryNumber.isNotEmpty()) {
                                    AudioPlayer.play(context, "sounds/scan_success.mp3")
                                }
                                AppMethodBeat.o(118836);
                            }

                            override fun onApiFailed(response: CommonOnScanResponse?): Boolean {
                                AppMethodBeat.i(118838);
                                view.restartScan()
                                // Response code 110 selects the transit_full sound; any other
                                // failure, or a null response, plays scan_failed.
                                val name = if (response != null && response.code == 110) {
                                    "sounds/transit_full.mp3"
                                } else "sounds/scan_failed.mp3"
                                AudioPlayer.play(context, name)
                                // The base callback still handles the failure after the sound, and
                                // its result is returned unchanged.
                                val onApiFailed = super.onApiFailed(response)
                                AppMethodBeat.o(118838);
                                return onApiFailed
                            }
                        }).execute()
                AppMethodBeat.o(118841);
            }
}
