/*
 * Checks a scanned code and opens TransitBindHistoryActivity for it. It uses the same rules as the
 * unbind scanner: the code must start with "Z" and be exactly 10 characters long after
 * TextFilter.stripNonAlphanumeric. A failing code shows the scan error and restarts the scanner.
 * Unlike the unbind scanner, a null scanView or null content is ignored entirely, with no error
 * and no restart.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.ScanListContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity.TransitBindHistoryActivity
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.cytavel.android.bos.changebattery.business.scan.presenter.impl.BaseScanQRCodePresenterImpl
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanResult
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat

class ScanSearchTransitPresenterImpl(
    context: Context,
    view: ScanListContract.View,
    lifecycleOwner: LifecycleOwner
) : BaseScanQRCodePresenterImpl(context, view, lifecycleOwner), ScanListContract.Presenter {
    private var view: ScanListContract.View = view

    override fun attachScanView(scanView: ScanResult?) {
        AppMethodBeat.i(113159)
        if (scanView != null) {
            val content = scanView.content
            if (content != null) {
                // The short-circuit means the filter only runs on codes that already start with
                // "Z".
                if (!content.startsWith("Z") || TextFilter.stripNonAlphanumeric(content).length != 10) {
                    this.view.showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
                    this.view.restartScan()
                } else {
                    // The activity receives the raw scanned content, not the filtered text used
                    // for the length check.
                    TransitBindHistoryActivity.launch(context, content)
                }
            }
        }
        AppMethodBeat.o(113159)
    }

    override fun onCodeParsed(reason: String?) {
    }

    companion object
}
