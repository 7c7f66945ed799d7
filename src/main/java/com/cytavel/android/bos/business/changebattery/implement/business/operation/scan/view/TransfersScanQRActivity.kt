/*
 * Shows a QR-scan screen for the relay boxes of a transfer order, built on NewScanQRCodeActivity
 * with its own top and bottom layouts. createPresenter supplies a RelayBoxScanPresenter, and this
 * activity also implements ScanView. After super.init, init reads the order number and a source
 * type from the launch intent and asks the presenter to loadScanList with them. updateNumber, the
 * ScanView callback, fills in the battery total and the scanned-box count and colours part of the
 * count. The bottom tip gets two coloured character ranges, and the scan-list button only finishes
 * the activity.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.scan.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.scan.presenter.contract.ScanContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.scan.presenter.RelayBoxScanPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.view.NewScanQRCodeActivity
import com.cytavel.android.bos.business.changebattery.implement.util.SpanUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

class TransfersScanQRActivity : NewScanQRCodeActivity<ScanContract.ScanPresenter>(), ScanContract.ScanView {
    /**
     * Read from the fromType extra in init. It stays 0 when the extra or the intent is missing.
     */
    private var transfersStoreType: Int = 0
    /**
     * Unlike the box screen, this field stays nullable: a missing extra or intent leaves it null,
     * and null is passed on to loadScanList.
     */
    private var orderNo: String? = ""

    companion object {
        private const val FROM_TYPE = "fromType"
        private const val ORDER_NO = "orderNo"

        fun launch(context: Context, orderNo: String?, fromType: Int) {
            AppMethodBeat.i(118880)
            // orderNo may be null here, and it then comes back as null in init, not as an empty
            // string.
            context.startActivity(Intent(context, TransfersScanQRActivity::class.java).putExtra(ORDER_NO, orderNo).putExtra(FROM_TYPE, fromType))
            AppMethodBeat.o(118880)
        }
    }

    override fun createPresenter(): ScanContract.ScanPresenter {
        AppMethodBeat.i(118882)
        val relayBoxScanPresenter = RelayBoxScanPresenter(this, this)
        AppMethodBeat.o(118882)
        return relayBoxScanPresenter
    }

    override fun getBottomContentView(): Int {
        return R.layout.business_changebattery_activity_transfers_scan_bottom_layout
    }

    override fun getTopContentView(): Int {
        return R.layout.business_changebattery_activity_transfers_scan_top_layout
    }

    override fun init() {
        AppMethodBeat.i(118884)
        super.init()
        // The null check leaves transfersStoreType at 0 for a missing intent, and it is done
        // before loadScanList below uses the value.
        if (intent != null)
            this.transfersStoreType = intent.getIntExtra(FROM_TYPE, 0)
        findViewById<TextView>(R.id.tvScanList).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View?) {
                AppMethodBeat.i(118881)
                ClickTracker.trackViewClick(view)
                this@TransfersScanQRActivity.finish()
                AppMethodBeat.o(118881)
            }
        })
        this.orderNo = intent?.getStringExtra(ORDER_NO)
        (this.presenter as ScanContract.ScanPresenter).loadScanList(this.orderNo, this.transfersStoreType)
        // Colours the ranges starting at index 3 and index 7 of the tip string in the same colour.
        // The offsets are fixed numbers, so rewording the string resource can move the highlight
        // off the intended words.
        findViewById<TextView>(R.id.tvBottomTips).setText(SpanUtils.colorTwoStringRes(R.string.change_battery_info_scan_relay_box_battery, R.color.color_e2d800, 3, 6, R.color.color_e2d800, 7, 9))
        AppMethodBeat.o(118884)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun updateNumber(boxNumber: Int?, batteryNumber: Int?) {
        AppMethodBeat.i(118885)
        // Null counts go straight into the format call.
        findViewById<TextView>(R.id.tvBatteryNumber).setText(ResourceUtils.getFormattedString(R.string.change_battery_total_battery_num, batteryNumber))
        findViewById<TextView>(R.id.tvScanBoxNumber).setText(ResourceUtils.getFormattedString(R.string.change_battery_has_scan_box_num, boxNumber))
        // The count is formatted first, then that text is read back and rebuilt with a coloured
        // span starting at index 3. The end argument is length minus one, so a 12-character text
        // gets 3 to 11.
        findViewById<TextView>(R.id.tvScanBoxNumber).setText(SpanUtils.colorTextSpan(findViewById<TextView>(R.id.tvScanBoxNumber).getText().toString(), R.color.color_f8c100, 3, findViewById<TextView>(R.id.tvScanBoxNumber).getText().length - 1))
        AppMethodBeat.o(118885)
    }
}
