/*
 * Shows a QR scan screen for a new main board. It is opened through launch with an optional
 * cabinet number, which travels as an intent extra. The base scan activity builds the screen from
 * the top and bottom layouts returned here and gets its presenter from createPresenter. That
 * presenter is used both as the scan presenter and, by cast, as a report presenter. On init the
 * cabinet number is handed to the presenter's showReportError, and the bottom button calls
 * cancelReport.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.scan

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.ReportContract
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.impl.ScanMainBoardPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.util.SpanUtils
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter
import com.cytavel.android.bos.changebattery.business.scan.view.ChangeBatteryBaseScanQRCodeActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

class ScanMainBoardActivity : ChangeBatteryBaseScanQRCodeActivity<ScanPresenter>(), ReportContract.ReportView {

    companion object {
        /**
         * Extra key shared by launch, which writes it, and init, which reads it; changing one side
         * alone makes init read null.
         */
        private const val CABINET_ID = "cabinetId"

        /**
         * cabinetNumber may be null; it is stored as is, and init then passes null on to
         * showReportError.
         */
        fun launch(context: Context, cabinetNumber: String?) {
            val intent = Intent(context, ScanMainBoardActivity::class.java)
            intent.putExtra(CABINET_ID, cabinetNumber)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): ScanPresenter {
        return createScanMainBoardPresenter()
    }

    /**
     * The same activity instance is given for all three constructor arguments.
     */
    fun createScanMainBoardPresenter(): ScanMainBoardPresenterImpl {
        return ScanMainBoardPresenterImpl(this, this, this)
    }

    override fun getBottomContentView(): Int {
        return R.layout.business_changebattery_layout_bottom_input_no
    }

    override fun getTopContentView(): Int {
        return R.layout.business_changebattery_scan_top_single_text
    }

    override fun init() {
        super.init()
        setTitle(ResourceUtils.getString(R.string.change_battery_scan_qr_code))
        val tv = findViewById<TextView>(R.id.tvTopTips)
        tv.text = SpanUtils.colorStringRes(R.string.change_battery_please_scan_new_main_board, R.color.color_e2d800, 3, 6)
        (presenter as ReportContract.ReportPresenter).showReportError(intent?.getStringExtra(CABINET_ID))

        // Both this click handler and init cast the presenter to ReportContract.ReportPresenter,
        // so the object from createPresenter must implement that interface or a ClassCastException
        // is thrown.
        findViewById<Button>(R.id.inputCodeButton).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                // AppMethodBeat.i and AppMethodBeat.o bracket the handler body for Matrix method
                // tracing, and both calls must use the same id.
                AppMethodBeat.i(114349)
                ClickTracker.trackViewClick(view)
                (presenter as ReportContract.ReportPresenter).cancelReport()
                AppMethodBeat.o(114349)
            }
        })

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports each window focus change to Matrix tracing after the normal handling.
        AppMethodBeat.at(this, hasFocus)
    }
}
