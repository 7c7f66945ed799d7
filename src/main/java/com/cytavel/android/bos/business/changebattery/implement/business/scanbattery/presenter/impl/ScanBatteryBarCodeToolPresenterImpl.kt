/*
 * Drives a barcode scanning screen that sends each scanned value to a battery result screen and
 * also offers manual entry and a separate scan tool. onCodeParsed turns a URL into a code through
 * QrCodeParser and launches the result screen with request code 11, the same request code that
 * openScanTool uses. Whenever a launched screen returns, onActivityResult restarts scanning.
 * Launches that need an Activity are skipped when the context is not one.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.presenter.impl

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.presenter.contract.BarCodeToolContract
import com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.view.InputQRCodeActivity
import com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.view.ScanBatteryResultActivity
import com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.view.ScanBatteryToolActivity
import com.cytavel.android.bos.changebattery.business.scan.presenter.impl.BaseScanQRCodePresenterImpl
import com.tencent.matrix.trace.core.AppMethodBeat

class ScanBatteryBarCodeToolPresenterImpl(context: Context, private val view: BarCodeToolContract.BarCodeToolView, lifecycleOwner: LifecycleOwner) : BaseScanQRCodePresenterImpl(context, view, lifecycleOwner), BarCodeToolContract.BarCodeToolPresenter {
    /**
     * Request and result codes are ignored here, so even a RESULT_OK return only resumes scanning
     * and this screen stays open.
     */
    override fun onActivityResult(intent: Intent?, requestCode: Int, resultCode: Int) {
        AppMethodBeat.i(119594);
        view.restartScan();
        AppMethodBeat.o(119594);
    }

    override fun openInputCode() {
        AppMethodBeat.i(119593);
        InputQRCodeActivity.launch(context);
        AppMethodBeat.o(119593);
    }

    override fun openScanTool() {
        AppMethodBeat.i(119596);
        if (context is Activity) {
            ScanBatteryToolActivity.launch(context as Activity, 11);
        }
        AppMethodBeat.o(119596);
    }

    override fun onCodeParsed(scanNumber: String) {
        AppMethodBeat.i(119595);
        var scanNumber: String? = scanNumber
        if (scanNumber?.startsWith("https://") == true || scanNumber?.startsWith("http://") == true) {
            scanNumber = QrCodeParser.parser.extractCode(scanNumber);
            if (scanNumber == null) {
                // A null extraction becomes an empty string, which the check below treats as
                // nothing to launch.
                scanNumber = "";
            }
        }
        // TextUtils.isEmpty is true for null, so when this check passes, !! sees a non-null value.
        // No bitmap is passed to the result screen.
        if (!TextUtils.isEmpty(scanNumber) && context is Activity) {
            ScanBatteryResultActivity.launch(context as Activity, 11, null, scanNumber!!);
        }
        AppMethodBeat.o(119595);
    }

    companion object {

    }
}
