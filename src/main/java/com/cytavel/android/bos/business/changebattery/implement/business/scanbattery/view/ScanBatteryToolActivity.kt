/*
 * Opens a text-mode scan screen for a battery code, with a single-line top title and a bottom area
 * holding a message and a button. Its overrides give the base scan activity a scan type, two
 * layout ids and a presenter, which createPresenter builds with this activity in all three roles.
 * The button does not start a scan; it asks the presenter to pick a photo.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.presenter.contract.ScanToolContract
import com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.presenter.impl.ScanBatteryToolPresenterImpl
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanConfig
import com.cytavel.android.bos.changebattery.business.scan.view.ChangeBatteryBaseScanQRCodeActivity
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_scan_single_top_title.*

class ScanBatteryToolActivity : ChangeBatteryBaseScanQRCodeActivity<ScanToolContract.ScanToolPresenter>(), ScanToolContract.ScanToolView {

    companion object {
        init {
            AppMethodBeat.i(119689);
            AppMethodBeat.o(119689);
        }

        /**
         * Starts the screen with no extras; the caller receives its result under requestCode.
         */
        fun launch(context: Activity, requestCode: Int) {
            AppMethodBeat.i(119684);
            val intent = Intent(context, ScanBatteryToolActivity::class.java)
            context.startActivityForResult(intent, requestCode)
            AppMethodBeat.o(119684);
        }
    }

    // TEXT_MODE here, whereas ScanFactActivity uses QR_TYPE.
    override fun getScanType(): ScanConfig.ScanType {
        return ScanConfig.ScanType.TEXT_MODE
    }

    override fun getTopContentView(): Int {
        return R.layout.business_changebattery_scan_single_top_title
    }

    override fun getBottomContentView(): Int {
        return R.layout.business_changebattery_scan_bottom_msg_with_button
    }

    // Base setup runs first. The top title, tip text and button label and listener are filled in
    // after it, and the window title is set last.
    override fun init() {
        AppMethodBeat.i(119686);
        super.init()
        (topTitle as TextView).setText(R.string.change_battery_image_identify)
        (tvBottomText as TextView).setText(R.string.change_battery_scan_battery_tip)
        (tvButton as Button).setText(R.string.change_battery_click_identify_code)
        (tvButton as Button).setOnClickListener(object: View.OnClickListener {
            @Instrumented
            public override fun onClick(v: View) {
                AppMethodBeat.i(119685);
                ClickTracker.trackClick(v)
                // Tapping the button asks the presenter to pick a photo.
                presenter.pickPhoto()
                AppMethodBeat.o(119685);
            }
        })
        setTitle(getString(R.string.change_battery_scan_manufacturer_code))
        AppMethodBeat.o(119686);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    // The return type narrows the base class's generic presenter to the concrete implementation.
    override fun createPresenter(): ScanBatteryToolPresenterImpl {
        AppMethodBeat.i(119687);
        val scanBatteryToolPresenterImpl = ScanBatteryToolPresenterImpl(this, this, this)
        AppMethodBeat.o(119687);
        return scanBatteryToolPresenterImpl
    }
}
