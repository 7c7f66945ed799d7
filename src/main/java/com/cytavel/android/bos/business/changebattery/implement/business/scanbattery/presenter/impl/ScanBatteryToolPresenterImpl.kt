/*
 * Picks a battery code from a scan result and opens ScanBatteryResultActivity with request code 10
 * and the result's bitmap, then restarts scanning and hides loading. When that screen returns
 * RESULT_OK for request 10, this screen passes RESULT_OK on and finishes. Any other return
 * restarts scanning.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.presenter.impl

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.presenter.contract.ScanToolContract
import com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.view.ScanBatteryResultActivity
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanResult
import com.cytavel.android.bos.changebattery.business.scan.presenter.impl.BaseScanQRCodePresenterImpl
import com.tencent.matrix.trace.core.AppMethodBeat

class ScanBatteryToolPresenterImpl(context: Context, private val view: ScanToolContract.ScanToolView, lifecycleOwner: LifecycleOwner) : BaseScanQRCodePresenterImpl(context, view, lifecycleOwner), ScanToolContract.ScanToolPresenter {
    /**
     * A null scanResult launches nothing, does not restart scanning and does not hide loading.
     */
    override fun attachScanView(scanResult: ScanResult?) {
        AppMethodBeat.i(119605);
        if (scanResult != null) {
            // With no code list the result screen still opens with the bitmap and an empty code;
            // this path restarts scanning and hides the loading before returning.
            val codes = scanResult.codes ?: run {
                ScanBatteryResultActivity.launch(context as Activity, 10, scanResult.bitmap, scanResult.codes?.getOrElse(0) { "" } ?: "")
                view.restartScan()
                hideLoading3()
                // Each AppMethodBeat.i call is paired with an o call that carries the same id on
                // every exit path, including this early return.
                AppMethodBeat.o(119605)
                return
            }
            val length = codes.size
            var handled = false
            // The first code that matches a battery prefix wins. For codes [ABC, 860123], ABC
            // matches none, so 860123 is launched.
            for (i in 0 until length) {
                val code = codes[i]
                if (!matchesBatteryPrefix(code)) continue
                handled = true
                ScanBatteryResultActivity.launch(context as Activity, 10, scanResult.bitmap, code)
                break
            }
            if (!handled) {
                // With no match the first code is used, so [ABC, 123] launches ABC. An empty list
                // launches with an empty code.
                ScanBatteryResultActivity.launch(context as Activity, 10, scanResult.bitmap, codes.getOrElse(0) { "" })
            }
            view.restartScan()
            hideLoading3()
        }
        AppMethodBeat.o(119605);
    }

    /**
     * Request 10 is the result screen opened from attachScanView. A cancel or any other request
     * restarts scanning instead.
     */
    override fun onActivityResult(intent: Intent?, requestCode: Int, resultCode: Int) {
        AppMethodBeat.i(119604);
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            view.setResult(Activity.RESULT_OK);
            view.finish();
        } else {
            view.restartScan();
        }
        AppMethodBeat.o(119604);
    }

    /**
     * Null or empty codes never match. startsWith is case-sensitive, so the prefix b matches b12
     * but not B12.
     */
    private fun matchesBatteryPrefix(code: String?): Boolean {
        AppMethodBeat.i(119606)
        if (TextUtils.isEmpty(code)) {
            AppMethodBeat.o(119606)
            return false
        }
        for (prefix in BATTERY_PREFIX) {
            if (code?.startsWith(prefix) == true) {
                AppMethodBeat.o(119606)
                return true
            }
        }
        AppMethodBeat.o(119606)
        return false
    }

    /**
     * Parsed codes are ignored here; the result screen is opened only from attachScanView.
     */
    override fun onCodeParsed(bikeNo: String) {
        AppMethodBeat.i(119607);
        AppMethodBeat.o(119607);
    }

    override fun pickPhoto() {
        AppMethodBeat.i(119608);
        // The loading shown here is hidden by hideLoading3 in attachScanView when a non-null
        // result arrives.
        view.showLoading(true, false);
        view.startPhoto();
        AppMethodBeat.o(119608);
    }

    companion object {
        /**
         * The order of entries does not change the outcome, since any single match returns true.
         * One-letter entries such as L match every code that starts with that letter.
         */
        private val BATTERY_PREFIX = arrayOf("860", "870", "8810", "0y", "Oy", "0s", "Os", "SUN", "b", "DRN", "HB", "L", "Q", "S", "D", "X")

    }

}
