/*
 * Runs the charging-rack camera scan screen. The caller passes a rack type, an order number and
 * starting box and battery counts through openActivity. init shows those counts, hands the type
 * and order number to ChargingRackScanPresenter, and labels the viewfinder by type. The presenter
 * then reports new totals through updateRackOnScanCount or updateRackOffScanCount, which both
 * rewrite the same two counters. The flashlight button only requests a change, and the icon, text
 * and isFlashlightOn follow when onToggleChange reports the new state.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.ChangeBatteryBaseQRCodeActivity
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOffScanResultBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOnScanResultBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.contract.RackScanPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.impl.ChargingRackScanPresenter
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.scancode.ScanCodeView
import com.tencent.matrix.trace.core.AppMethodBeat

class CBChargingRackScanActivity : ChangeBatteryBaseQRCodeActivity<RackScanPresenter>(), RackScanPresenter.RackScanView {

    /**
     * Stays -1 when no type extra is given, which matches neither branch of the when in init,
     * leaving the viewfinder label and pleaseScanText as the layout sets them.
     */
    private var type = -1
    /**
     * Can become null when the extra holds a null string, so init falls back to an empty string
     * before passing it to the presenter.
     */
    private var orderNo: String? = ""
    /**
     * Both counts default to 0 without their extras and are shown as the starting values until the
     * presenter reports new ones.
     */
    private var boxTotal: Int = 0
    private var batteryAmount: Int = 0

    override fun createScanCodeView(): ScanCodeView {
        AppMethodBeat.i(115137)
        val scanCodeView: ScanCodeView = findViewById(R.id.scanCodeView)
        AppMethodBeat.o(115137)
        return scanCodeView
    }

    override fun createScanQRPresenter(): RackScanPresenter {
        AppMethodBeat.i(115138)
        // The activity is passed for both constructor arguments.
        val presenter: RackScanPresenter = ChargingRackScanPresenter(this, this)
        AppMethodBeat.o(115138)
        return presenter
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_layout_activity_charging_rack_scan
    }

    override fun init() {
        AppMethodBeat.i(115140)
        super.init()
        val hasScanText: TextView = findViewById(R.id.hasScanText)
        // These placeholders are overwritten below by the intent values, which are themselves 0
        // when absent, so a missing intent still shows 0.
        hasScanText.text = "0"
        val sumBatteryText: TextView = findViewById(R.id.sumBatteryText)
        sumBatteryText.text = ResourceUtils.getFormattedString(R.string.change_battery_charging_off_all_count_battery, 0)
        val intent: Intent? = getIntent()
        if (intent != null) {
            if (intent.hasExtra(CHARGING_RACK_TYPE)) {
                type = intent.getIntExtra(CHARGING_RACK_TYPE, -1)
            }
            if (intent.hasExtra(CHARGING_RACK_ORDER_NO)) {
                orderNo = intent.getStringExtra(CHARGING_RACK_ORDER_NO)
            }
            if (intent.hasExtra(CHARGING_RACK_BOX_TOTAL)) {
                boxTotal = intent.getIntExtra(CHARGING_RACK_BOX_TOTAL, 0)
            }
            if (intent.hasExtra(CHARGING_RACK_BATTERY_AMOUNT)) {
                batteryAmount = intent.getIntExtra(CHARGING_RACK_BATTERY_AMOUNT, 0)
            }
        }
        // After the counters are set, the presenter gets the tab before the order number, so
        // selectTab(type) has already run when onScanResult(orderNo) is called, and a missing
        // order number is sent as an empty string.
        hasScanText.text = boxTotal.toString()
        sumBatteryText.text = ResourceUtils.getFormattedString(R.string.change_battery_charging_off_all_count_battery, batteryAmount)
        (presenter as RackScanPresenter).selectTab(type)
        (presenter as RackScanPresenter).onScanResult(orderNo ?: "")
        when (type) {
            1 -> {
                findViewById<ScanCodeView>(R.id.scanCodeView).viewfinderView.setLabelText(ResourceUtils.getString(R.string.change_battery_charging_off_bind_relay_box_or_battery))
                findViewById<TextView>(R.id.pleaseScanText).visibility = View.GONE
            }
            2 -> {
                findViewById<ScanCodeView>(R.id.scanCodeView).viewfinderView.setLabelText(ResourceUtils.getString(R.string.change_battery_charging_off_bind_relay_box_battery))
                findViewById<TextView>(R.id.pleaseScanText).visibility = View.VISIBLE
            }
            else -> {
            }
        }
        findViewById<ImageView>(R.id.topLeftBackBar).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View) {
                AppMethodBeat.i(115134)
                ClickTracker.trackClick(v)
                this@CBChargingRackScanActivity.finish()
                AppMethodBeat.o(115134)
            }
        })
        // The scan-list button does the same as the back arrow: it finishes this activity and
        // returns to whatever started it.
        findViewById<TextView>(R.id.scanListButton).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View) {
                AppMethodBeat.i(115135)
                ClickTracker.trackClick(v)
                this@CBChargingRackScanActivity.finish()
                AppMethodBeat.o(115135)
            }
        })
        findViewById<TextView>(R.id.tv_flight_status).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View) {
                AppMethodBeat.i(115136)
                ClickTracker.trackClick(v)
                // Requests the opposite of isFlashlightOn. The field changes only in
                // onToggleChange, so it reflects the last reported state rather than the last
                // request.
                findViewById<ScanCodeView>(R.id.scanCodeView).toggleLight(!isFlashlightOn)
                AppMethodBeat.o(115136)
            }
        })
        AppMethodBeat.o(115140)
    }

    /**
     * Receives the light's reported state and keeps isFlashlightOn, the top drawable and the label
     * in step. For example, true shows the open-flash icon with the close text, and false shows
     * the scan icon with the open text.
     */
    override fun onToggleChange(isLightOpen: Boolean) {
        AppMethodBeat.i(115143)
        isFlashlightOn = isLightOpen
        findViewById<TextView>(R.id.tv_flight_status).setCompoundDrawablesRelativeWithIntrinsicBounds(0, if (isLightOpen) R.drawable.business_changebattery_icon_flash_open else R.drawable.business_changebattery_icon_new_scan_flight, 0, 0)
        findViewById<TextView>(R.id.tv_flight_status).setText(if (isLightOpen) R.string.change_battery_close_flight else R.string.change_battery_open_flight)
        AppMethodBeat.o(115143)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    /**
     * A null result leaves the counters as they were. The on and off variants write the same two
     * views, so whichever report arrives last is what shows.
     */
    override fun updateRackOnScanCount(data: ChargingRackOnScanResultBean?) {
        AppMethodBeat.i(115141)
        if (null != data) {
            findViewById<TextView>(R.id.hasScanText).text = data.boxTotal.toString()
            findViewById<TextView>(R.id.sumBatteryText).text = ResourceUtils.getFormattedString(R.string.change_battery_charging_off_all_count_battery, data.amount)
        }
        AppMethodBeat.o(115141)
    }

    override fun updateRackOffScanCount(data: ChargingRackOffScanResultBean?) {
        AppMethodBeat.i(115142)
        if (null != data) {
            findViewById<TextView>(R.id.hasScanText).text = data.boxTotal.toString()
            findViewById<TextView>(R.id.sumBatteryText).text = ResourceUtils.getFormattedString(R.string.change_battery_charging_off_all_count_battery, data.amount)
        }
        AppMethodBeat.o(115142)
    }

    companion object {
        private const val CHARGING_RACK_BATTERY_AMOUNT = "charging_rack_battery_amount"
        private const val CHARGING_RACK_BOX_TOTAL = "charging_rack_box_total"
        private const val CHARGING_RACK_ORDER_NO = "charging_rack_order_no"
        private const val CHARGING_RACK_TYPE = "charging_rack_type"
        private const val TAG = "CBChargingRackScanActivity"

        fun openActivity(activity: Context, type: Int, orderNo: String?, boxTotal: Int, batteryAmount: Int) {
            AppMethodBeat.i(115133)
            val intent = Intent(activity, CBChargingRackScanActivity::class.java)
            intent.putExtra(CHARGING_RACK_TYPE, type)
            intent.putExtra(CHARGING_RACK_ORDER_NO, orderNo)
            intent.putExtra(CHARGING_RACK_BOX_TOTAL, boxTotal)
            intent.putExtra(CHARGING_RACK_BATTERY_AMOUNT, batteryAmount)
            // Intent(intent) copies the prepared intent together with its extras, and the copy is
            // what starts the activity. The extra keys are private, so this method is the only way
            // a caller can set the type, order number and counts.
            activity.startActivity(Intent(intent))
            AppMethodBeat.o(115133)
        }
    }
}
