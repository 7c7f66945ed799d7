/*
 * Checks a scanned code before it can be used for unbinding. The raw content must start with "Z",
 * and the TextFilter.stripNonAlphanumeric result must be exactly 10 characters long. A passing
 * code is shown in the view's dialog in its filtered form. Any other content, including null,
 * shows the scan error and restarts the scanner. A null scanView does nothing at all.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.StringFilterContract
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.cytavel.android.bos.changebattery.business.scan.presenter.impl.BaseScanQRCodePresenterImpl
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanResult
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat

class ScanAKeyUnBindTransitPresenterImpl(
    context: Context?,
    view: StringFilterContract.View,
    lifecycleOwner: LifecycleOwner
) : BaseScanQRCodePresenterImpl(context, view, lifecycleOwner), StringFilterContract.Presenter {
    /**
     * Kept as StringFilterContract.View so that showDialog can be called, which the base class's
     * view type does not offer.
     */
    private var view: StringFilterContract.View = view

    override fun attachScanView(scanView: ScanResult?) {
        AppMethodBeat.i(113156)
        if (scanView != null) {
            val content = scanView.content
            // Null content or content not starting with "Z" shows the error and restarts the scanner.
            if (content != null && content.startsWith("Z")) {
                // The prefix check uses the raw content, while the length check and the dialog use
                // the filtered text. The filter runs twice on the same input.
                if (TextFilter.stripNonAlphanumeric(content).length == 10) {
                    this.view.showDialog(TextFilter.stripNonAlphanumeric(content))
                } else {
                    // A "Z" code of the wrong filtered length gets the same error and restart as a
                    // code with no "Z" prefix.
                    this.view.showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
                    this.view.restartScan()
                }
            } else {
                this.view.showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
                this.view.restartScan()
            }
        }
        AppMethodBeat.o(113156)
    }

    override fun onCodeParsed(code: String?) {
    }

    companion object
}
