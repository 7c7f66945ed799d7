/*
 * Hosts a scan screen for binding a battery, with ScanQRBindBatteryImpl as the ResultContract
 * presenter and a bottom panel taken from the input-number layout. The only behavior it adds is on
 * the input button, where a tap calls the presenter's finishScan. Callers open the screen for a
 * result through launchByTypeForResult.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view

import android.app.Activity
import android.content.Intent
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.ResultContract
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.impl.ScanQRBindBatteryImpl
import com.cytavel.android.bos.changebattery.business.scan.view.ChangeBatteryBaseScanQRCodeActivity
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_layout_bottom_input_no.*

class ChangeBatteryScanQRCodeBindBatteryActivity :
    ChangeBatteryBaseScanQRCodeActivity<ResultContract.ResultPresenter>(),
    ResultContract.ResultView {

    override fun createPresenter(): ResultContract.ResultPresenter {
        AppMethodBeat.i(114216)
        // The activity itself fills all three constructor arguments.
        val bindPresenter = ScanQRBindBatteryImpl(this, this, this)
        AppMethodBeat.o(114216)
        return bindPresenter
    }

    override fun getBottomContentView(): Int {
        return R.layout.business_changebattery_layout_bottom_input_no
    }

    override fun getTopContentView(): Int {
        return 0
    }

    override fun init() {
        AppMethodBeat.i(114218)
        super.init()
        // The listener is attached after super.init() returns. Unlike the cabinet QR screen, this
        // screen never hides the button.
        inputCodeButton.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View?) {
                AppMethodBeat.i(114215)
                ClickTracker.trackClick(view)
                presenter.finishScan()
                AppMethodBeat.o(114215)
            }
        })
        AppMethodBeat.o(114218)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Forwards the focus change to AppMethodBeat after the platform handler has run.
        AppMethodBeat.at(this, hasFocus)
    }

    companion object {
        /**
         * Used as the request code in launchByTypeForResult, so the calling Activity's
         * onActivityResult receives 1002 for results from this screen.
         */
        const val BATTERY_RESULT_CODE = 1002

        fun launchByTypeForResult(context: Activity) {
            AppMethodBeat.i(114214)
            context.startActivityForResult(
                Intent(context, ChangeBatteryScanQRCodeBindBatteryActivity::class.java),
                BATTERY_RESULT_CODE
            )
            AppMethodBeat.o(114214)
        }
    }
}
