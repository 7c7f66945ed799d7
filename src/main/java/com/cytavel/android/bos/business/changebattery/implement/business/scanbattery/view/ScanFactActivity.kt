/*
 * Opens a QR scan screen for a battery number given by the caller, with a single-line top title
 * and a bottom area with an input entry. launch stores the number under BATTERY_NO. init sets up
 * the title, the prompt and the entry's click handler, and only then calls presenter.onCreate.
 * Tapping the entry hands photo picking to the presenter, and results of activities started from
 * here also go to the presenter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.presenter.contract.ScanCodeContract
import com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.presenter.impl.ScanFactPresenterImpl
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanConfig
import com.cytavel.android.bos.changebattery.business.scan.view.ChangeBatteryBaseScanQRCodeActivity
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_scan_single_top_title.*

class ScanFactActivity : ChangeBatteryBaseScanQRCodeActivity<ScanCodeContract.ScanCodePresenter>(), ScanCodeContract.View {

    companion object {
        /**
         * Intent key under which launch stores the battery number.
         */
        const val BATTERY_NO: String = "battery_no"

        init {
            AppMethodBeat.i(119701);
            AppMethodBeat.o(119701);
        }

        /**
         * batteryNo comes before requestCode here, unlike in ScanBatteryToolActivity.launch.
         */
        fun launch(context: Activity, batteryNo: String, requestCode: Int) {
            AppMethodBeat.i(119694);
            val intent = Intent(context, ScanFactActivity::class.java)
            intent.putExtra(BATTERY_NO, batteryNo)
            context.startActivityForResult(intent, requestCode)
            AppMethodBeat.o(119694);
        }
    }

    override fun getScanType(): ScanConfig.ScanType {
        return ScanConfig.ScanType.QR_TYPE
    }

    override fun getTopContentView(): Int {
        return R.layout.business_changebattery_scan_single_top_title
    }

    override fun getBottomContentView(): Int {
        return R.layout.business_changebattery_scan_bottom_msg_with_input
    }

    override fun init() {
        AppMethodBeat.i(119696);
        super.init()
        initView()
        // Called after initView, so the presenter starts with the texts and the click listener
        // already in place.
        presenter.onCreate()
        AppMethodBeat.o(119696);
    }

    private fun initView() {
        AppMethodBeat.i(119697);
        (tvInputBikeNo as TextView).setOnClickListener(object: View.OnClickListener {
            @Instrumented
            public override fun onClick(v: View) {
                AppMethodBeat.i(119695);
                ClickTracker.trackClick(v)
                // Tapping tvInputBikeNo asks the presenter to pick a photo, the same action the
                // tool screen's button takes.
                presenter.pickPhoto()
                AppMethodBeat.o(119695);
            }
        })
        (topTitle as TextView).setText(R.string.change_battery_scan_fact)
        (tvBottomText as TextView).setText(R.string.change_battery_please_scan_fact)
        AppMethodBeat.o(119697);
    }

    // super runs first, then the presenter receives the data, request code and result code.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(119700);
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(data, requestCode, resultCode)
        AppMethodBeat.o(119700);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    // Narrows the base class's generic presenter type, with this activity passed for all three
    // constructor parameters.
    override fun createPresenter(): ScanFactPresenterImpl {
        AppMethodBeat.i(119698);
        val scanFactPresenterImpl = ScanFactPresenterImpl(this, this, this)
        AppMethodBeat.o(119698);
        return scanFactPresenterImpl
    }
}
