/*
 * Drives a screen that binds batteries to a transit box, with codes coming from a scan gun through
 * onScanFinished or from the phone scanner that the presenter opens. Scanned codes are sorted into
 * cases and forwarded through bindOrUnbindBattery. The presenter reports back through
 * updateNumber, which fills the success panel and the amount/capacity counter. The presenter is
 * also called on every resume, so it hears from this screen each time the screen returns to the
 * foreground.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.CBScanCodeGunBaseActivity
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.contract.RackBatteryContract
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.impl.BindTransitPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.util.SpanUtils
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

class BindTransitActivity : CBScanCodeGunBaseActivity(), RackBatteryContract.BatteryNumberView {
    /**
     * Read only in init; stays false when the screen is opened with the one-argument openActivity,
     * which puts no extra.
     */
    private var isShowScan: Boolean = false

    /**
     * Created on first access, with the activity passed for all three constructor arguments.
     */
    private val presenter by lazy { BindTransitPresenterImpl(this, this, this) }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_bind_transit
    }

    override fun init() {
        // AppMethodBeat.i and o bracket the body with the same id for method tracing; any new
        // early return needs its own o call to keep the pair matched.
        AppMethodBeat.i(115054)
        super.init()
        val intent: Intent? = getIntent()
        // With no intent, tvScanList keeps the visibility set in the layout.
        if (null != intent) {
            isShowScan = intent.getBooleanExtra(IS_SHOW_SCAN, false)
            if (isShowScan) {
                findViewById<TextView>(R.id.tvScanList).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tvScanList).visibility = View.GONE
            }
        }
        val tipText: TextView = findViewById(R.id.tvTips)
        tipText.text = SpanUtils.colorStringRes(R.string.change_battery_transit_bind_battery_tips, R.color.color_f17d00, 3, 6)
        topBar.setOnRightActionClickListener(object : TopBar.OnRightActionClickListener {
            override fun onAction() {
                AppMethodBeat.i(115048)
                openBluetoothDeviceList()
                AppMethodBeat.o(115048)
            }
        })
        findViewById<TextView>(R.id.tvScanByPhone).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View) {
                AppMethodBeat.i(115049)
                ClickTracker.trackClick(v)
                // Phone scanning goes through the presenter, while scan-gun input arrives
                // separately in onScanFinished.
                presenter.openScanPage()
                AppMethodBeat.o(115049)
            }
        })
        AppMethodBeat.o(115054)
    }

    override fun onResume() {
        AppMethodBeat.i(115055)
        super.onResume()
        // Runs on every resume, including the first, with empty codes and mode 3, unlike the scan
        // path, which passes mode 1.
        presenter.bindOrUnbindBattery("", "", 3)
        AppMethodBeat.o(115055)
    }

    override fun onScanFinished(code: String) {
        AppMethodBeat.i(115056)
        // Cases are tried in order. A code starting with Z goes, filtered, into the first
        // argument. A QR whose detected type is 2 sends its extracted code as the second argument.
        // Otherwise the raw code is the second argument. A Z code only needs its filtered form to
        // be 10 characters, but the raw fallback needs both the raw and filtered forms at 10, so
        // any character the filter drops sends that code to the error.
        if (code.startsWith(TRANSIT_CODE_PREFIX)) {
            if (TextFilter.stripNonAlphanumeric(code).length == 10) {
                presenter.bindOrUnbindBattery(TextFilter.stripNonAlphanumeric(code), "", 1)
            } else {
                showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
            }
        } else {
            if (QrCodeParser.detectType(code) == 2) {
                presenter.bindOrUnbindBattery("", QrCodeParser.extractCode(code), 1)
            } else {
                if (code.length == 10 && TextFilter.stripNonAlphanumeric(code).length == 10) {
                    presenter.bindOrUnbindBattery("", code, 1)
                } else {
                    showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
                }
            }
        }
        AppMethodBeat.o(115056)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    @SuppressLint("SetTextI18n")
    override fun updateNumber(relayBoxNo: String?, amount: String?, capacity: String?, batteryNo: String?) {
        AppMethodBeat.i(115057)
        if (!TextUtils.isEmpty(relayBoxNo)) {
            findViewById<View>(R.id.includeBindSuccess).visibility = View.VISIBLE
            val numberText: TextView? = findViewById(R.id.tvTransitNumber)
            if (numberText != null) {
                numberText.text = ResourceUtils.getFormattedString(R.string.change_battery_transit_number, relayBoxNo)
            }
            val batteryText: TextView = findViewById(R.id.tvBatteryNum)
            batteryText.text = ""
        } else {
            findViewById<View>(R.id.includeBindSuccess).visibility = View.GONE
        }
        if (!TextUtils.isEmpty(amount) && !TextUtils.isEmpty(capacity)) {
            val amountText: TextView = findViewById(R.id.tvTransitAmount)
            amountText.text = amount + "/" + capacity
        }
        if (null != batteryNo) {
            val batteryText: TextView = findViewById(R.id.tvBatteryNum)
            batteryText.text = ResourceUtils.getFormattedString(R.string.change_battery_bind_battery_success, batteryNo)
        }
        AppMethodBeat.o(115057)
    }

    companion object {
        private const val IS_SHOW_SCAN = "isShowScan"
        private const val TRANSIT_CODE_PREFIX = "Z"

        /**
         * Puts no extra, so the scan list entry stays hidden.
         */
        fun openActivity(context: Context) {
            AppMethodBeat.i(115046)
            context.startActivity(Intent(context, BindTransitActivity::class.java))
            AppMethodBeat.o(115046)
        }

        fun openActivity(context: Context, isShowScan: Boolean) {
            AppMethodBeat.i(115047)
            val intent = Intent(context, BindTransitActivity::class.java)
            intent.putExtra(IS_SHOW_SCAN, isShowScan)
            context.startActivity(intent)
            AppMethodBeat.o(115047)
        }
    }
}
