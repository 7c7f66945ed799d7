/*
 * Turns each scan into a TransfersScanBoxOrBatteryRequest with type fixed at 5. Each request
 * combines the scanned battery number with the order numbers from updateScanState and the most
 * recent relay box number. A "Z"-ending code that strips to ten alphanumeric characters becomes
 * the current relay box and is submitted with an empty battery number. Other codes are battery
 * numbers, taken from a type-2 QR payload or accepted when exactly ten alphanumeric characters.
 * Because relayBoxNo persists across scans, battery scans after a box scan carry that box until
 * another box is scanned.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.scan.presenter

import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.business.operation.scan.presenter.contract.BoxScanContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.scan.model.request.TransfersScanBoxOrBatteryRequest
import com.cytavel.android.bos.business.changebattery.implement.business.scanview.ScanState
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 转运管理
 */
class TransferScanPresenter(context: Context, val view: BoxScanContract.BoxScanView) : LoginAwarePresenter(context, view), BoxScanContract.BoxScanPresenter {
    /**
     * orderNo and applyOrderNo change only through updateScanState; until it runs, requests carry
     * empty strings.
     */
    private var orderNo: String?
    private var relayBoxNo: String
    private var applyOrderNo: String?

    init {
        AppMethodBeat.i(118850);
        this.orderNo = ""
        this.relayBoxNo = ""
        this.applyOrderNo = ""
        AppMethodBeat.o(118850);
    }

    /**
     * setScanView calls this for both box scans (empty battery number) and battery scans; the
     * stored order and box numbers are read when the request is built.
     */
    private fun submitBatteryScan(batteryNumber: String): Unit = run {
        AppMethodBeat.i(118849);
        TransfersScanBoxOrBatteryRequest().apply {
            this.applyOrderNo = this@TransferScanPresenter.applyOrderNo
            this.orderNo = this@TransferScanPresenter.orderNo
            this.relayBoxNo = this@TransferScanPresenter.relayBoxNo
            batteryNo = batteryNumber
            this.type = 5
            buildCmd(context, false,
                    object : PresenterCallback<EmptyApiResponse>(this@TransferScanPresenter) {
                        override fun onApiSuccess(response: EmptyApiResponse?) {
                            AppMethodBeat.i(118843);
                            view.restartScan()
                            // Once a box has been scanned, every later success, battery scans
                            // included, passes that box number to updateBoxLayout.
                            if (this@TransferScanPresenter.relayBoxNo.isNotEmpty()) {
                                view.updateBoxLayout(this@TransferScanPresenter.relayBoxNo)
                            }
                            AudioPlayer.play(context, "sounds/scan_success.mp3")
                            AppMethodBeat.o(118843);
                        }

                        override fun onApiFailed(response: EmptyApiResponse?): Boolean {
                            AppMethodBeat.i(118845);
                            view.restartScan()
                            // Response code 110 selects the transit_full sound; any other failure,
                            // or a null response, plays scan_failed.
                            val name = if (response != null && response.code == 110) {
                                "sounds/transit_full.mp3"
                            } else "sounds/scan_failed.mp3"
                            AudioPlayer.play(context, name)
                            // The base callback still handles the failure, and its result is
                            // returned unchanged.
                            val onApiFailed = super.onApiFailed(response)
                            AppMethodBeat.o(118845);
                            return onApiFailed
                        }
                    }).execute()
        }
        AppMethodBeat.o(118849);
    }

    override fun setScanView(scanView: ScanState?) = AppMethodBeat.i(118848).run {
        val code = scanView?.qrCode
        if (code == null) Unit
        else {
            if (!code.endsWith("Z")) run {
                // Local to this branch; a type-2 result means the battery number is extracted from
                // the QR payload.
                val type = QrCodeParser.parser.detectType(code)
                if (type == 2) {
                    val extractCode = QrCodeParser.parser.extractCode(code)
                    // A null extraction submits an empty battery number, which still sends a
                    // request with the current relay box.
                    submitBatteryScan(batteryNumber = extractCode ?: "")
                    return@run
                }

                // Both checks are needed: "AB-1234567" has length 10 but strips to 9 characters,
                // so it is rejected.
                if (code.length != 10 || TextFilter.stripNonAlphanumeric(code).length != 10) {
                    view.run {
                        showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
                        restartScan()
                    }
                } else submitBatteryScan(batteryNumber = code)
                return@run
            } else if (TextFilter.stripNonAlphanumeric(code).length != 10) {
                view.run {
                    showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
                    restartScan()
                }
            } else {
                // relayBoxNo is assigned before the request is sent, so it stays set even if that
                // request fails.
                relayBoxNo = code
                submitBatteryScan(batteryNumber = "")
            }
        }
        AppMethodBeat.o(118848);
    }

    /**
     * orderNumber goes to orderNo and outboundSkuOrder to applyOrderNo; relayBoxNo is left
     * unchanged.
     */
    override fun updateScanState(orderNumber: String, outboundSkuOrder: String) {
        AppMethodBeat.i(118847);
        this.orderNo = orderNumber
        this.applyOrderNo = outboundSkuOrder
        AppMethodBeat.o(118847);
    }
}
