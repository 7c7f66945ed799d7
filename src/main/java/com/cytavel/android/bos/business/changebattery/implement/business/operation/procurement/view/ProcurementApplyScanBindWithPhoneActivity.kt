/*
 * Runs a phone-camera scanning screen for binding batteries to a procurement order, built on
 * ChangeBatteryBaseQRCodeActivity, which gets its presenter and scan view from the two factory
 * overrides here. The launch helper packs the order number, virtual order number and operation
 * type into the intent, and onResume hands them to ProcurementApplyScanBindPresenter and calls
 * submitBatteryScan on every resume. The presenter reports back through the ScanContract.View
 * callbacks updateNumber and restartScan. The flashlight button and onToggleChange share the
 * isFlashlightOn flag, which keeps the torch, its icon and its label in step.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.view

import android.content.Context
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.ChangeBatteryBaseQRCodeActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.contract.ScanContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.impl.ProcurementApplyScanBindPresenter
import com.cytavel.android.bos.business.changebattery.implement.util.SpanText
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.scancode.ScanCodeView
import com.tencent.matrix.trace.core.AppMethodBeat

class ProcurementApplyScanBindWithPhoneActivity : ChangeBatteryBaseQRCodeActivity<ProcurementApplyScanBindPresenter>(), ScanContract.View {

    companion object {
        /**
         * Both order numbers may be null; the three extra keys are the same strings that onResume
         * reads back, so renaming one side alone drops that value.
         */
        fun launch(context: Context, virtualOrderNo: String?, orderNo: String?, operationType: Int) {
            AppMethodBeat.i(118448);
            val intent = Intent(context, ProcurementApplyScanBindWithPhoneActivity::class.java)
            intent.putExtra("order_no", orderNo)
            intent.putExtra("virtual_order_no", virtualOrderNo)
            intent.putExtra("operation_type", operationType)
            context.startActivity(intent);
            AppMethodBeat.o(118448);
        }
    }

    override fun getContentView(): Int {
        return R.layout.change_battery_activity_procurement_apply_scan_bind_with_phone
    }

    override fun createScanQRPresenter(): ProcurementApplyScanBindPresenter {
        AppMethodBeat.i(118450);
        // This activity fills all three constructor arguments of the presenter.
        val t = ProcurementApplyScanBindPresenter(this, this, this)
        AppMethodBeat.o(118450);
        return t
    }

    override fun createScanCodeView(): ScanCodeView {
        AppMethodBeat.i(118453);
        val t = findViewById<ScanCodeView>(R.id.scanCodeView)
        AppMethodBeat.o(118453);
        return t
    }

    override fun onToggleChange(isLightOpen: Boolean) {
        AppMethodBeat.i(118455);
        // Recording the state here is what lets the click handler in init request the opposite
        // state next time; the icon and the text follow the same flag, so true shows the
        // flash-open icon with the close-flashlight text, and false shows the scan-flight icon
        // with the open-flashlight text.
        isFlashlightOn = isLightOpen
        findViewById<TextView>(R.id.switchFlightTextView).setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            if (isLightOpen)
                R.drawable.business_changebattery_icon_flash_open
            else
                R.drawable.business_changebattery_icon_new_scan_flight,
            0,
            0
        )
        findViewById<TextView>(R.id.switchFlightTextView).setText(if (isLightOpen) R.string.change_battery_close_flight else R.string.change_battery_open_flight)
        AppMethodBeat.o(118455);
    }

    override fun updateNumber(amount: Int?, batteryNo: String?) {
        AppMethodBeat.i(118456);
        // Builds the label "scanned N pieces" with N in orange and the unit in white; batteryNo is
        // not used on this screen, and a null amount is interpolated as the literal text null.
        SpanText.Builder(findViewById<TextView>(R.id.scanBatteryAmountTextView)) // 已扫描消息
                .appendSpan("已扫描")
                .appendSpan(
                        "$amount",  // 颜色
                        SpanText.foregroundColor(
                                ContextCompat.getColor(
                                        this,
                                        R.color.color_ff7e00
                                )
                        )
                )
                .appendSpan(
                        "颗", SpanText.foregroundColor(
                        ContextCompat.getColor(this, R.color.color_ffffff)
                )
                )
                .build().applyToTextView()
        AppMethodBeat.o(118456);
    }

    override fun restartScan() {
        AppMethodBeat.i(118457);
        // Resumes camera decoding on the same ScanCodeView that createScanCodeView returned to the
        // base class.
        findViewById<ScanCodeView>(R.id.scanCodeView).restartScan()
        AppMethodBeat.o(118457);
    }

    override fun init() {
        AppMethodBeat.i(118452);
        super.init()
        // The click asks the view for the inverse of the stored flag rather than changing the flag
        // itself, so the flag only changes when onToggleChange is called.
        findViewById<TextView>(R.id.switchFlightTextView).setOnClickListener { view ->
            AppMethodBeat.i(118449);
            ClickTracker.trackViewClick(view);
            findViewById<ScanCodeView>(R.id.scanCodeView).toggleLight(!isFlashlightOn)
            AppMethodBeat.o(118449);
        }
        findViewById<ScanCodeView>(R.id.scanCodeView).setLabelText("") // 不需要展示提示语
        AppMethodBeat.o(118452);
    }

    override fun onResume() {
        AppMethodBeat.i(118454);
        // After the base resume, the extras go into the presenter: a missing virtual order number
        // becomes an empty string, the order number is passed as is even when null, and a missing
        // operation type becomes 0. submitBatteryScan(null) then runs on each resume, including a
        // return from another screen.
        super.onResume()
        (presenter as ProcurementApplyScanBindPresenter).setOrderNo(
            if (intent.getStringExtra("virtual_order_no") == null) "" else intent.getStringExtra("virtual_order_no"))
        (presenter as ProcurementApplyScanBindPresenter).setApplyNo(intent.getStringExtra("order_no"))
        (presenter as ProcurementApplyScanBindPresenter).setType(intent.getIntExtra("operation_type", 0))
        (presenter as ProcurementApplyScanBindPresenter).submitBatteryScan(null)
        AppMethodBeat.o(118454);
    }

    /**
     * Reports window focus changes to the Matrix tracer after the normal handling.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }
}
