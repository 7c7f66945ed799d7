/*
 * Scans a battery code and hands the battery number back to the calling screen under
 * "batteryNumber" with result code 1002. attachScanView accepts only content that ScanCodeParser
 * treats as a battery URL, and takes the number from it with QrCodeParser. finishScan opens manual
 * entry instead. The result of that screen is forwarded to the caller unchanged through
 * onActivityResult.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.impl

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.ResultContract
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.ChangeBatteryInputCodeBatteryActivity
import com.cytavel.android.bos.changebattery.business.scan.presenter.impl.BaseScanQRCodePresenterImpl
import com.cytavel.android.bos.changebattery.business.scan.qrcode.ScanCodeParser
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanResult
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat

class ScanQRBindBatteryImpl(context: Context, private val view: ResultContract.ResultView, lifecycleOwner: LifecycleOwner) : BaseScanQRCodePresenterImpl(context, view, lifecycleOwner), ResultContract.ResultPresenter {
    /**
     * Null results or null content are ignored. If a battery URL yields a null number, nothing
     * happens: no result, no message and no restart.
     */
    public override fun attachScanView(scanResult: ScanResult?) {
        AppMethodBeat.i(114111);
        super.attachScanView(scanResult)
        scanResult?.let {
            it.content?.let {
                if (ScanCodeParser.isBatteryUrl(it)) {
                    val batteryNumber = QrCodeParser.parser.extractCode(it)
                    batteryNumber?.let {
                        val intent = Intent()
                        intent.putExtra("batteryNumber", it)
                        view.setResult(1002, intent)
                        view.finish()
                    }
                } else {
                    // Content that is not a battery URL shows a prompt to scan a battery and
                    // resumes scanning.
                    view.showMessage(ResourceUtils.getString(R.string.change_battery_please_scan_sure_battery))
                    view.restartScan()
                }
            }
        }
        AppMethodBeat.o(114111);
    }

    /**
     * Switches to typing the battery number by hand. The context must be an Activity or the cast
     * throws ClassCastException.
     */
    public override fun finishScan() {
        AppMethodBeat.i(114110);
        ChangeBatteryInputCodeBatteryActivity.launch(context as Activity)
        AppMethodBeat.o(114110);
    }

    // Scanned codes are handled in attachScanView
    protected override fun onCodeParsed(code: String?) {
    }

    /**
     * The data is passed on as-is with code 1002, whatever the request or result code and even
     * when it is null. Returning from manual entry therefore always closes this screen too.
     */
    public override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        AppMethodBeat.i(114112);
        super.onActivityResult(data, requestCode, resultCode)
        view.setResult(1002, data)
        view.finish()
        AppMethodBeat.o(114112);
    }

    companion object {
    }

    init {
        AppMethodBeat.i(114113);
        AppMethodBeat.o(114113);
    }
}
