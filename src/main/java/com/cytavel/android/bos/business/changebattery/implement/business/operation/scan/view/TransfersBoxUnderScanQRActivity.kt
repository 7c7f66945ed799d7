/*
 * Shows a QR-scan screen for the boxes of a transfer order, built on NewScanQRCodeActivity with
 * its own top and bottom layouts. createPresenter supplies a TransferScanPresenter, and this
 * activity also implements BoxScanView. After super.init, init reads the order number and the
 * outbound SKU order from the launch intent and passes both to the presenter through
 * updateScanState. updateBoxLayout swaps the plain tip for a formatted box-number line, and the
 * scan-list button only finishes the activity.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.scan.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.scan.presenter.contract.BoxScanContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.scan.presenter.TransferScanPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.view.NewScanQRCodeActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

class TransfersBoxUnderScanQRActivity : NewScanQRCodeActivity<BoxScanContract.BoxScanPresenter>(), BoxScanContract.BoxScanView {
    /**
     * Set only in init, and it stays empty until then.
     */
    private var orderNo: String = ""
    private var outboundSkuOrder: String = ""

    companion object {
        /**
         * These are the intent extra keys: launch writes them and init reads them back, so both
         * sides must use the same constants.
         */
        private const val ORDER_NO = "orderNo"
        private const val OUT_BOUND_ORDER = "outboundSkuOrder"

        /**
         * outboundSkuOrder may be null; init then reads it back as an empty string.
         */
        fun launch(context: Context, orderNo: String, outboundSkuOrder: String?) {
            // AppMethodBeat.i and AppMethodBeat.o wrap the method body with a matching id for
            // Matrix method tracing.
            AppMethodBeat.i(118871)
            context.startActivity(Intent(context, TransfersBoxUnderScanQRActivity::class.java).putExtra(ORDER_NO, orderNo).putExtra(OUT_BOUND_ORDER, outboundSkuOrder))
            AppMethodBeat.o(118871)
        }
    }

    override fun createPresenter(): BoxScanContract.BoxScanPresenter {
        AppMethodBeat.i(118873)
        // This activity is passed as both constructor arguments.
        val transferScanPresenter = TransferScanPresenter(this, this)
        AppMethodBeat.o(118873)
        return transferScanPresenter
    }

    override fun getBottomContentView(): Int {
        return R.layout.business_changebattery_activity_transfers_box_under_scan_bottom_layout
    }

    override fun getTopContentView(): Int {
        return R.layout.business_changebattery_activity_transfers_box_under_scan_top_layout
    }

    override fun init() {
        AppMethodBeat.i(118875)
        // super.init runs first so the base-class setup is finished before the view lookups and
        // the presenter call below.
        super.init()
        findViewById<TextView>(R.id.tvScanList).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View?) {
                AppMethodBeat.i(118872)
                ClickTracker.trackViewClick(view)
                // Finishing is the whole action, and no result is set for the caller.
                this@TransfersBoxUnderScanQRActivity.finish()
                AppMethodBeat.o(118872)
            }
        })
        // A missing extra or intent is read as an empty string.
        this.orderNo = intent?.getStringExtra(ORDER_NO) ?: ""
        this.outboundSkuOrder = intent?.getStringExtra(OUT_BOUND_ORDER) ?: ""
        (this.presenter as BoxScanContract.BoxScanPresenter).updateScanState(this.orderNo, this.outboundSkuOrder)
        AppMethodBeat.o(118875)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports the focus change to Matrix tracing after the platform has handled it.
        AppMethodBeat.at(this, hasFocus)
    }

    override fun updateBoxLayout(boxNumber: String) {
        AppMethodBeat.i(118876)
        // The plain tip is hidden and the box-number row
        // is shown.
        findViewById<TextView>(R.id.tvTips).setVisibility(View.GONE)
        findViewById<LinearLayout>(R.id.llTips).setVisibility(View.VISIBLE)
        // boxNumber is placed into the change_battery_transit_number format string. An empty
        // boxNumber still shows the row.
        findViewById<TextView>(R.id.tvBoxNumber).setText(ResourceUtils.getFormattedString(R.string.change_battery_transit_number, boxNumber))
        AppMethodBeat.o(118876)
    }
}
