/*
 * Base QR-scan screen that creates a presenter of type A in init and forwards its lifecycle
 * callbacks, activity results, new intents and successful scans to that presenter. Restart
 * requests are debounced through a main-looper handler: each call cancels any pending restart and
 * schedules restartPreview 1.5 seconds later, and onDestroy cancels it. presenter is lateinit, so
 * the forwarding overrides rely on init having run first.
 */
package com.cytavel.android.bos.changebattery.business.scan.view

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanConfig
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanResult
import com.tencent.matrix.trace.core.AppMethodBeat

abstract class ChangeBatteryBaseScanQRCodeActivity<A> : ChangeBatteryCaptureActivity(), ScanPresenter.ScanPresenterView where A : ScanPresenter {

    protected lateinit var presenter: A
    private val handler = Handler(Looper.getMainLooper())
    private val delayRestartTask = Runnable { restartPreview() }

    private fun delayRestartPreview() {
        // Removing first keeps only one restart pending, so repeated restartScan calls within 1500
        // ms push the restart back instead of stacking several.
        handler.removeCallbacks(delayRestartTask)
        handler.postDelayed(delayRestartTask, 1500L)
    }

    abstract fun createPresenter(): A

    override fun getScanType(): ScanConfig.ScanType = ScanConfig.ScanType.QR_TYPE

    override fun init() {
        super.init()
        // Created only after super.init(); an override that touches presenter before this point
        // throws for an uninitialised lateinit.
        presenter = createPresenter()
        presenter.onCreate()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(data, requestCode, resultCode)
    }

    override fun onDestroy() {
        // The pending restart is cancelled before teardown so that restartPreview does not fire
        // after the screen is destroyed.
        handler.removeCallbacks(delayRestartTask)
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        presenter.onNewIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onScanSuccess(scanResultBean: ScanResult) {
        presenter.attachScanView(scanResultBean)
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun restartScan() {
        delayRestartPreview()
    }

    override fun startPhoto() {
        checkCamera()
    }
}
