/*
 * Hosts a plain QR scanner whose presenter hands every finished scan, as raw text, to the static
 * onResult callback along with the activity itself. The receiver then uses the QRScannerContext
 * methods to close the screen or restart scanning.
 */
package com.cytavel.android.bos.moped.basicability.business.scan.internal.view

import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BaseScanPresenter
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.NewScanQRCodeActivity
import com.cytavel.android.bos.moped.presentation.ui.view.groupscancodeview.ScanCodeResult

class CommonScanQRCodeActivity : NewScanQRCodeActivity<CommonScanQRCodeActivity.CommonScanQrCodePresenterImpl>(), QRScannerContext {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    override fun complete() {
        finish()
    }

    override fun continueScan() {
        restartScan()
    }

    override fun createPresenter(): CommonScanQrCodePresenterImpl {
        return CommonScanQrCodePresenterImpl()
    }

    /**
     * Inner so it can reach the outer activity, which it passes to BaseScanPresenter both as
     * context and as view.
     */
    inner class CommonScanQrCodePresenterImpl :
        BaseScanPresenter(this@CommonScanQRCodeActivity, this@CommonScanQRCodeActivity, 4, false) {

        override fun onScanSuccessAction(bikeNo: String?) {
        }

        override fun scanQRCodeFinish(scanResultBean: ScanCodeResult?) {
            super.scanQRCodeFinish(scanResultBean)
            // Runs after the base handling; a null result or null result text arrives as an empty
            // string, so the callback always gets a non-null value.
            onResult?.invoke(scanResultBean?.result.orEmpty(), this@CommonScanQRCodeActivity)
        }
    }

    override fun getTopContentView(): Int {
        return 0
    }

    override fun getBottomContentView(): Int {
        return 0
    }

    override fun activity(): CommonScanQRCodeActivity {
        return this
    }

    companion object {
        /** Receives the scanned code together with the scanner that produced it. */
        @JvmStatic
        internal var onResult: ((String, QRScannerContext) -> Unit)? = null
    }
}
