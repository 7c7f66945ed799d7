/*
 * Handles a scanned cabinet QR code and picks the next screen. showScanResult stores a door index
 * and the cabinet, battery and work values. These must be set before a scan is handled, because
 * attachScanView reads them. With a door index set, a valid code opens OpenLoadingActivity with
 * all the stored values. Without one, it opens the cabinet detail. An unrecognised or unparsable
 * code shows a message and restarts scanning. confirmScan switches to manual code entry, and an
 * activity result with code 16 and a "number" extra also opens the detail screen.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.impl

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.openloading.OpenLoadingActivity
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.ScanInputContract
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.ChangeBatteryCabinetDetailActivity
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.ChangeBatteryInputCodeNoActivity
import com.cytavel.android.bos.changebattery.business.scan.presenter.impl.BaseScanQRCodePresenterImpl
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanResult
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.scancodev2.helper.QRCodeParseError
import com.tencent.matrix.trace.core.AppMethodBeat

class ScanCabinetQRPresenterImpl(
    context: Context,
    view: ScanInputContract.ScanInputView,
    lifecycleOwner: LifecycleOwner
) : BaseScanQRCodePresenterImpl(context, view, lifecycleOwner), ScanInputContract.ScanInputPresenter {
    private val view: ScanInputContract.ScanInputView
    /**
     * -1 means no door was chosen; it stays -1 until showScanResult sets it.
     */
    private var doorIndex: Int
    private var cabinetNo: String?
    private var batteryNo: String?
    private var workGuid: String?

    init {
        AppMethodBeat.i(114086)
        this.view = view
        doorIndex = -1
        cabinetNo = ""
        batteryNo = ""
        workGuid = ""
        AppMethodBeat.o(114086)
    }

    override fun confirmScan() {
        AppMethodBeat.i(114084)
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        ChangeBatteryInputCodeNoActivity.launch(context as Activity)
        AppMethodBeat.o(114084)
    }

    /**
     * Only stores the values; nothing is shown until the next scan result arrives.
     */
    override fun showScanResult(doorIndex: Int, cabinetNo: String?, batteryNo: String?, workGuid: String?) {
        this.doorIndex = doorIndex
        this.cabinetNo = cabinetNo
        this.batteryNo = batteryNo
        this.workGuid = workGuid
    }

    override fun attachScanView(result: ScanResult?) {
        AppMethodBeat.i(114083)
        super.attachScanView(result)
        if (result != null) {
            val content = result.content
            if (content != null) {
                try {
                    // detectType returning -1 marks content that is not an accepted cabinet code;
                    // extractCode runs only for accepted types.
                    if (QrCodeParser.detectType(content) != -1) {
                        val code = QrCodeParser.extractCode(content)
                        if (code != null) {
                            // -1: no door chosen, so only the cabinet detail is shown
                            if (doorIndex != -1) {
                                OpenLoadingActivity.launch(context, code, doorIndex, cabinetNo, batteryNo, workGuid)
                            } else {
                                ChangeBatteryCabinetDetailActivity.openActivity(context, code)
                            }
                            // The scan screen closes only after a code was extracted and a
                            // follow-up screen was opened.
                            view.finish()
                        }
                    } else {
                        view.showMessage(ResourceUtils.getString(R.string.change_battery_please_scan_sure_cabinet))
                        view.restartScan()
                    }
                } catch (e: QRCodeParseError) {
                    // A parse error and an unrecognised type both keep the user on the scanner via
                    // restartScan.
                    view.showError(e.message)
                    view.restartScan()
                }
            }
        }
        AppMethodBeat.o(114083)
    }

    override fun onCodeParsed(code: String?) {
    }

    override fun onActivityResult(intent: Intent?, requestCode: Int, resultCode: Int) {
        AppMethodBeat.i(114085)
        super.onActivityResult(intent, requestCode, resultCode)
        // The request code is not checked, so any result with code 16 and non-null data opens the
        // detail for its "number" extra.
        if (resultCode == 16 && intent != null) {
            ChangeBatteryCabinetDetailActivity.openActivity(context, intent.getStringExtra("number"))
            view.finish()
        }
        AppMethodBeat.o(114085)
    }
}
