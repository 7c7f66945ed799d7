/*
 * Runs the scan-gun variant of the same battery binding screen, with a lazily built
 * ProcurementApplyScanBindPresenter kept in this class instead of one from the base class. Codes
 * read by the scanner arrive in onScanFinished and go straight to the presenter, which answers
 * through updateNumber with the running count and the last bound battery; restartScan does nothing
 * here. onResume loads the intent extras into the presenter and submits, in the same way as the
 * phone variant. Buttons let the user pick a Bluetooth device, jump to the in-store list, or
 * switch to phone scanning.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.view

import android.content.Context
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.CBScanCodeGunBaseActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.contract.ScanContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.impl.ProcurementApplyScanBindPresenter
import com.cytavel.android.bos.business.changebattery.implement.util.SpanText
import com.cytavel.android.bos.changebattery.business.basic.visibility.setGone
import com.cytavel.android.bos.changebattery.business.basic.visibility.setVisible
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat

class ProcurementApplyScanBindWithScannerActivity : CBScanCodeGunBaseActivity(), ScanContract.View {

    /**
     * Built on first use and then reused, so every handler and onResume talk to one presenter per
     * activity instance.
     */
    private val presenter: ProcurementApplyScanBindPresenter by lazy {
        AppMethodBeat.i(118468);
        val t = ProcurementApplyScanBindPresenter(this, this, this)
        AppMethodBeat.o(118468);
        t
    }

    override fun getContentView(): Int {
        return R.layout.change_battery_activity_procurement_apply_scan_bind
    }

    override fun init() {
        AppMethodBeat.i(118471);
        super.init()
        // Hides the transit number row for this flow, then builds the tip as "please use" plus the
        // scanner name in orange plus "scan battery" in black.
        findViewById<TextView>(R.id.tvTransitNumber).setGone(true)
        // 内容
        SpanText.Builder(findViewById<TextView>(R.id.scanBatteryTipsTextView))
            .appendSpan(getString(R.string.change_battery_please_use))
            // 带颜色
            .appendSpan(
                getString(R.string.change_battery_scan_code_gun),
                SpanText.foregroundColor(ContextCompat.getColor(this, R.color.color_ff7e00))
            )
            .appendSpan(
                getString(R.string.change_battery_scan_battery),
                SpanText.foregroundColor(ContextCompat.getColor(this, R.color.color_black))
            )
            .build()
            .applyToTextView()

        // The top bar's right action opens the Bluetooth device list so a scanner can be chosen.
        topBar.setOnRightActionClickListener(object : TopBar.OnRightActionClickListener {
            override fun onAction() {
                AppMethodBeat.i(118464);
                openBluetoothDeviceList()
                AppMethodBeat.o(118464);
            }
        })

        findViewById<TextView>(R.id.tvScanList).setOnClickListener {
            AppMethodBeat.i(118465);
            ClickTracker.trackViewClick(it);
            presenter.openInStore()
            // Finishing after openInStore takes this scanner page off the back stack, so going
            // back from the next screen does not return here.
            finish()
            AppMethodBeat.o(118465);
        }

        findViewById<TextView>(R.id.tvPhoneScan).setOnClickListener {
            AppMethodBeat.i(118466);
            ClickTracker.trackViewClick(it);
            // No finish here, so this screen stays open under whatever openScanWithPhone brings
            // up.
            presenter.openScanWithPhone()
            AppMethodBeat.o(118466);
        }
        AppMethodBeat.o(118471);
    }

    /**
     * Each complete code the scanner delivers is passed on unchanged.
     */
    override fun onScanFinished(code: String) {
        AppMethodBeat.i(118473);
        // 交给业务方处理
        presenter.scanQRCodeFinish(code)
        AppMethodBeat.o(118473);
    }

    override fun updateNumber(amount: Int?, batteryNo: String?) {
        AppMethodBeat.i(118472);
        // The success panel is shown on the first count update and is never hidden again by this
        // class.
        findViewById<View>(R.id.includeBindSuccess).setVisible(true)

        findViewById<TextView>(R.id.tvTransitAmount).text = String.format("已扫描%1d颗", amount)

        // Sets the final count text; for example, amount 3 gives "scanned 3 pieces" with 3 in
        // blue, and a null amount prints null.
        SpanText.Builder(findViewById<TextView>(R.id.tvTransitAmount))
            .appendSpan("已扫描")
            .appendSpan(
                "$amount",
                SpanText.foregroundColor(ContextCompat.getColor(this, R.color.color_057AFF))
            )
            .appendSpan(
                "颗",
                SpanText.foregroundColor(ContextCompat.getColor(this, R.color.color_black))
            )
            .build()
            .applyToTextView()

        // The battery line changes only when a number is given, so a null update leaves the
        // previous battery text on screen.
        if (batteryNo != null) {
            findViewById<TextView>(R.id.tvBatteryNum).text = ResourceUtils.getFormattedString(R.string.change_battery_bind_battery_success, batteryNo)
        }
        AppMethodBeat.o(118472);
    }

    /**
     * Does nothing when the presenter asks for a restart.
     */
    override fun restartScan() {
        // ignore...
    }

    override fun onResume() {
        AppMethodBeat.i(118474);
        super.onResume()
        // A missing virtual order number becomes an empty string, a missing order number stays
        // null, and a missing operation type becomes 0; submitBatteryScan(null) runs again on
        // every resume.
        presenter.setOrderNo(
            if (intent.getStringExtra(VIRTUAL_ORDER_NO) == null) "" else intent.getStringExtra(VIRTUAL_ORDER_NO))
        presenter.setApplyNo(intent.getStringExtra(ORDER_NO))
        presenter.setType(intent.getIntExtra(OPERATION_TYPE, 0))
        presenter.submitBatteryScan(null)
        AppMethodBeat.o(118474);
    }

    /**
     * Reports window focus changes to the Matrix tracer after the normal handling.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }

    companion object {

        /**
         * These values match the literal keys used by the phone variant, so both screens read an
         * order the same way.
         */
        const val VIRTUAL_ORDER_NO = "virtual_order_no"

        const val ORDER_NO = "order_no"

        const val OPERATION_TYPE = "operation_type"

        /**
         * Has the same parameters as the phone variant's launch, so a caller can start either
         * screen with the same arguments.
         */
        fun launch(context: Context, virtualOrderNo: String?, orderNo: String?, operationType: Int) {
            AppMethodBeat.i(118463);
            val intent = Intent(context, ProcurementApplyScanBindWithScannerActivity::class.java)
            intent.putExtra(ORDER_NO, orderNo)
            intent.putExtra(VIRTUAL_ORDER_NO, virtualOrderNo)
            intent.putExtra(OPERATION_TYPE, operationType)
            context.startActivity(intent);
            AppMethodBeat.o(118463);
        }
    }
}
