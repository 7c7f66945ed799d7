/*
 * A QR-scan screen built on the shared scan base activity that supplies its own top and bottom
 * layouts and hands its logic to a presenter. The base calls createPresenter to obtain the
 * presenter. init highlights part of the scan instruction and wires a manual-entry button to the
 * presenter's confirmScan. Each activity result goes first to the base class and then to the
 * presenter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.ScanFlowContract
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.impl.CBScanCabinetBatchSwitchPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.util.SpanUtils
import com.cytavel.android.bos.changebattery.business.scan.view.ChangeBatteryBaseScanQRCodeActivity
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat

class CBScanCabinetBatchSwitchActivity : ChangeBatteryBaseScanQRCodeActivity<ScanFlowContract.ScanFlowPresenter>(), ScanFlowContract.ScanFlowView {
    companion object {
        @JvmStatic
        fun launch(context: Context) {
            AppMethodBeat.i(114119);
            val intent = Intent(context, CBScanCabinetBatchSwitchActivity::class.java)
            context.startActivity(intent)
            AppMethodBeat.o(114119);
        }
    }

    override fun createPresenter(): ScanFlowContract.ScanFlowPresenter {
        AppMethodBeat.i(114121);
        // The activity is passed for all three constructor arguments.
        val creator = CBScanCabinetBatchSwitchPresenterImpl(this, this, this)
        AppMethodBeat.o(114121);
        return creator
    }

    override fun getTopContentView(): Int {
        return R.layout.business_changebattery_layout_activity_scan_cabiet_batch_switch_top
    }

    override fun getBottomContentView(): Int {
        return R.layout.business_changebattery_layout_activity_scan_cabiet_batch_switch_bottom
    }

    override fun init() {
        AppMethodBeat.i(114123);
        super.init()
        val textView = this.findViewById<TextView>(R.id.tvTips);
        // The part of the string resource selected by the indices 3 and 5 is coloured with
        // color_e29d1c.
        textView.text = SpanUtils.colorStringRes(R.string.change_battery_info_scan_qrcode, R.color.color_e29d1c, 3, 5)
        this.findViewById<Button>(R.id.inputCodeButton).setOnClickListener { view: View ->
            AppMethodBeat.i(114120);
            ClickTracker.trackClick(view)
            (this.presenter as ScanFlowContract.ScanFlowPresenter).confirmScan()
            AppMethodBeat.o(114120);
        }
        AppMethodBeat.o(114123);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(114124);
        super.onActivityResult(requestCode, resultCode, data)
        (presenter as ScanFlowContract.ScanFlowPresenter).onActivityResult(data, requestCode, resultCode)
        AppMethodBeat.o(114124);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports the focus change to Matrix, which uses it for startup tracing.
        AppMethodBeat.at(this, hasFocus)
    }
}
