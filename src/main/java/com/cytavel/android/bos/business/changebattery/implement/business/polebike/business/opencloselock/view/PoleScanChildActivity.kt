/*
 * Runs the plainest of these scan screens: the base QR scan flow with a single-text top area and
 * the manual-input/NFC bottom area, driven by the presenter built in createPresenter(). init()
 * runs the base setup, calls presenter.onCreate(), then attaches the manual-entry button, whose
 * taps go straight to presenter.openInputCode(). Unlike the other two screens, it sets no title
 * and overrides no view callbacks.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.presenter.contract.BaseScanContract
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.presenter.impl.PoleScanChildPresenterImpl
import com.cytavel.android.bos.changebattery.business.scan.view.ChangeBatteryBaseScanQRCodeActivity
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

class PoleScanChildActivity : ChangeBatteryBaseScanQRCodeActivity<BaseScanContract.BaseScanPresenter>(), BaseScanContract.BaseScanView {

    override fun createPresenter(): BaseScanContract.BaseScanPresenter {
        AppMethodBeat.i(119540);
        // The activity is passed as all three constructor arguments, as in the sibling scan
        // screens.
        PoleScanChildPresenterImpl(this, this, this).let {
            AppMethodBeat.o(119540);
            return it
        }
    }

    override fun getBottomContentView(): Int {
        // Shares this bottom layout with PoleChangeBatteryScanActivity, which is where
        // tv_input_bike_no comes from.
        return R.layout.business_changebattery_scan_bottom_input_nfc
    }

    override fun getTopContentView(): Int {
        return R.layout.business_changebattery_scan_top_single_text
    }

    override fun init() {
        AppMethodBeat.i(119539);
        super.init()
        // Called before the button listener is attached, so the presenter's startup cannot yet
        // trigger openInputCode().
        presenter.onCreate()
        findViewById<TextView>(R.id.tv_input_bike_no).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View?) {
                AppMethodBeat.i(119538);
                ClickTracker.trackClick(view)
                presenter.openInputCode()
                AppMethodBeat.o(119538);
            }
        })
        AppMethodBeat.o(119539);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    companion object {

        @JvmStatic
        fun openActivity(context: Context) {
            AppMethodBeat.i(119537);
            // Plain explicit intent with no extras; this screen reads none.
            val intent = Intent(context, PoleScanChildActivity::class.java)
            context.startActivity(intent)
            AppMethodBeat.o(119537);
        }
    }
}
