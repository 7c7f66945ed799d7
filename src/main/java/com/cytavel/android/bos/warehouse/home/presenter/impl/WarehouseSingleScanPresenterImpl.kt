/*
 * Drives a one-shot scan screen. enableScanning switches scanning on and registers this presenter
 * as the view's result and torch listener. The first result that carries text is handed back to
 * the calling activity, and then the screen closes.
 */
package com.cytavel.android.bos.warehouse.home.presenter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.warehouse.home.presenter.contract.SingleScanPresenter
import com.cytavel.android.component.logger.core.LogDispatcher
import com.cytavel.scancodev2.ScanManager
import com.cytavel.scancodev2.ScanCodeView
import com.cytavel.scancodev2.model.ScanResult

class WarehouseSingleScanPresenterImpl(context: Context, private val mView: SingleScanPresenter.SingleScanView)
    : AbsLifeMustLoginPresenter(context, mView, mView), SingleScanPresenter,
        ScanCodeView.ScanResultListener, ScanCodeView.ToggleLightListener {
    /**
     * Turns scanning on through the options object held by the ScanManager instance, then
     * routes results and torch changes here.
     */
    override fun enableScanning() {
        val options = ScanManager.getInstance().options
        options.isEnableScan = true
        mView.setOnScanCodeListener(this)
        mView.setOnToggleLightListener(this)
    }


    override fun onScanResult(result: ScanResult?) {
        LogDispatcher.logInfoDefaultTag("The scanned code: ${result?.text}")

        // A null result or null text stops here and leaves the screen open for another scan.
        val code = result?.text ?: return
        // The caller reads the value from the "code" extra together with RESULT_OK.
        mView.setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("code", code)
        })
        mView.finish()
    }

    /**
     * Torch state changes are received but ignored.
     */
    override fun onToggleChange(isLightOpen: Boolean) {

    }

}
