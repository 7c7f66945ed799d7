/*
 * Runs a scan screen for relay boxes. It builds a VirtualHandoverScanPresenter, wires the
 * flashlight, start-scan and reset buttons to it, and plays a prompt sound on entry. The presenter
 * reports back through showRelayBox, onToggleChange, setScanEnabled and refreshScanner. The
 * activity forwards onResume and onStop to the presenter, and on stop it records business info
 * that includes the presenter's scan count. The screen closes itself when the activity started
 * with request code 1299 returns RESULT_OK.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.CBScanRelayBoxBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.contract.ScanRelayBoxContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.impl.VirtualHandoverScanPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.ScanQrCodeContract
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.ChangeBatteryBaseQRCodeActivity
import com.cytavel.android.bos.business.changebattery.implement.ubt.ClickButtonEvents
import com.cytavel.android.bos.changebattery.business.basic.ublap.event.MobUbtUtil
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.scancode.ScanCodeView
import com.tencent.matrix.trace.core.AppMethodBeat

class CBScanRelayBoxActivity : ChangeBatteryBaseQRCodeActivity<ScanQrCodeContract>(), ScanRelayBoxContract.ScanRelayBoxView {

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_scan_relay_box
    }

    override fun init() {
        // AppMethodBeat.i and AppMethodBeat.o from the Matrix trace library bracket each method,
        // and every i id is matched by an o with the same id before the method returns.
        AppMethodBeat.i(110771);
        super.init();
        findViewById<TextView>(R.id.tv_flight_status).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(110759);
                ClickTracker.trackViewOnClick(v)
                // Asks the scan view for the opposite of the stored flashlight flag. In this class
                // the flag is written only in onToggleChange, so repeated taps stay correct only
                // if that callback follows each toggle.
                findViewById<ScanCodeView>(R.id.scanCodeView).toggleLight(!checkFlashlightOn(this@CBScanRelayBoxActivity))
                AppMethodBeat.o(110759);
            }
        })
        // Clears the scan view's label so no default caption shows over the camera preview.
        findViewById<ScanCodeView>(R.id.scanCodeView).setLabelText("")
        findViewById<TextView>(R.id.exceptionCodeTxt).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(110760);
                ClickTracker.trackViewOnClick(v)
                // setScanEnabled enables or disables this link, so the presenter can block new
                // scans while one is pending.
                presenterOf(this@CBScanRelayBoxActivity).startScanning()
                AppMethodBeat.o(110760);
            }
        })
        findViewById<TextView>(R.id.scanListText).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(110761);
                ClickTracker.trackViewOnClick(v)
                // This handler and the one for scanListTextAll both reset the scan state.
                // showRelayBox keeps exactly one of the two links visible.
                presenterOf(this@CBScanRelayBoxActivity).resetScanState()
                AppMethodBeat.o(110761);
            }
        })

        findViewById<TextView>(R.id.scanListTextAll).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(110762);
                ClickTracker.trackViewOnClick(v)
                presenterOf(this@CBScanRelayBoxActivity).resetScanState()
                AppMethodBeat.o(110762);
            }
        })
        // Plays the prompt once per init, before any box has been scanned.
        AudioPlayer.play(this@CBScanRelayBoxActivity, "sounds/scan_box_battery.mp3")
        AppMethodBeat.o(110771);
    }

    override fun createScanCodeView(): ScanCodeView {
        AppMethodBeat.i(110763);
        val scanCodeView = findViewById<ScanCodeView>(R.id.scanCodeView)
        AppMethodBeat.o(110763);
        return scanCodeView
    }

    protected fun newPresenter(): ScanRelayBoxContract {
        AppMethodBeat.i(110764);
        val scanRelayBoxContract = VirtualHandoverScanPresenter(this@CBScanRelayBoxActivity, this)
        AppMethodBeat.o(110764);
        return scanRelayBoxContract
    }

    /**
     * newPresenter() returns ScanRelayBoxContract, and handing it back as ScanQrCodeContract only
     * compiles because ScanRelayBoxContract is a subtype of it.
     */
    override fun createScanQRPresenter(): ScanQrCodeContract {
        AppMethodBeat.i(110765);
        val p = newPresenter();
        AppMethodBeat.o(110765);
        return p;
    }

    companion object {
        @JvmStatic
        fun presenterOf(activity: CBScanRelayBoxActivity): ScanRelayBoxContract {
            AppMethodBeat.i(110776);
            // Unchecked cast of the base class's presenter. It throws ClassCastException if
            // createScanQRPresenter ever returns a presenter that does not implement
            // ScanRelayBoxContract.
            val presenter = activity.presenter as ScanRelayBoxContract
            AppMethodBeat.o(110776);
            return presenter
        }

        @JvmStatic
        fun checkFlashlightOn(activity: CBScanRelayBoxActivity): Boolean {
            AppMethodBeat.i(110775);
            val isFlashlightOn = activity.isFlashlightOn
            AppMethodBeat.o(110775);
            return isFlashlightOn
        }

        @JvmStatic
        fun start(context: Context) {
            AppMethodBeat.i(110758);
            context.startActivity(Intent(context, CBScanRelayBoxActivity::class.java))
            AppMethodBeat.o(110758);
        }
    }

    override fun onResume() {
        AppMethodBeat.i(110767);
        super.onResume()
        (presenter as ScanRelayBoxContract).onResume()
        AppMethodBeat.o(110767);
    }

    override fun onStop() {
        AppMethodBeat.i(110768);
        (presenter as ScanRelayBoxContract).onStop()
        // The presenter stops first. The business fields are then set on baseEvent before
        // super.onStop() runs.
        baseEvent.putBusinessInfo("pageId", "APP_换电运维_虚电绑定")
        baseEvent.putBusinessInfo("categoryId", "电池")
        baseEvent.putBusinessInfo("ChangeBatteryType", "扫虚电")
        // The scan count is read after the presenter's onStop, so it reflects whatever state that
        // call leaves behind.
        baseEvent.putBusinessInfo("additionType", (presenter as ScanRelayBoxContract).getScanCount().toString())
        super.onStop()
        AppMethodBeat.o(110768);
    }

    override fun refreshScanner() {
        AppMethodBeat.i(110769);
        // Sends only the abnormal-code-report click event and does not touch the scanner itself.
        MobUbtUtil.sendEvent(ClickButtonEvents.abnormalCodeReportClick)
        AppMethodBeat.o(110769);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(110772);
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK for request code 1299 closes this screen. Any other code, or a cancel,
        // leaves the user on the scanner.
        if (requestCode == 1299) {
            if (resultCode == RESULT_OK) {
                finish()
            }
        }
        AppMethodBeat.o(110772);
    }

    override fun showRelayBox(bean: CBScanRelayBoxBean) {
        AppMethodBeat.i(110766);
        findViewById<TextView>(R.id.operation_battery_step).visibility = View.VISIBLE
        // A null amount shows an empty string rather than "null". For example, amount 3 shows "3".
        findViewById<TextView>(R.id.operation_battery_step).text = if (bean.amount != null) bean.amount.toString() else ""
        // Capacity is formatted through a string resource. A null capacity blanks the second step
        // line.
        findViewById<TextView>(R.id.operation_battery_step2).text = if (bean.capacity != null) ResourceUtils.getFormattedString(R.string.change_battery_switch_process_count, bean.capacity) else ""

        // Announce the scanned count by voice
        when (bean.amount) {
            // Clips exist only for 1 to 12. Amount 0, 13 or more, or null falls through silently
            // while the text above still updates.
            1 -> AudioPlayer.play(this, "sounds/one.mp3")
            2 -> AudioPlayer.play(this, "sounds/two.mp3")
            3 -> AudioPlayer.play(this, "sounds/three.mp3")
            4 -> AudioPlayer.play(this, "sounds/four.mp3")
            5 -> AudioPlayer.play(this, "sounds/five.mp3")
            6 -> AudioPlayer.play(this, "sounds/six.mp3")
            7 -> AudioPlayer.play(this, "sounds/seven.mp3")
            8 -> AudioPlayer.play(this, "sounds/eight.mp3")
            9 -> AudioPlayer.play(this, "sounds/nine.mp3")
            10 -> AudioPlayer.play(this, "sounds/ten.mp3")
            11 -> AudioPlayer.play(this, "sounds/eleven.mp3")
            12 -> AudioPlayer.play(this, "sounds/twelve.mp3")
        }
        // A non-empty box number shows the box number, the reset link and the start-scan link, and
        // hides scanListTextAll. Null or "" flips all four. INVISIBLE keeps each view's layout
        // space, so the screen does not shift between states.
        if (!TextUtils.isEmpty(bean.relayBoxNo)) {
            findViewById<TextView>(R.id.scanListTextAll).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.scanListText).visibility = View.VISIBLE
            findViewById<TextView>(R.id.exceptionCodeTxt).visibility = View.VISIBLE
            findViewById<TextView>(R.id.relayBoxNoTxt).text = ResourceUtils.getFormattedString(R.string.change_battery_transit_number, bean.relayBoxNo)
            findViewById<TextView>(R.id.relayBoxNoTxt).visibility = View.VISIBLE

        } else {
            // Text is cleared as well as hidden, so a stale box number cannot reappear if the view
            // is made visible elsewhere.
            findViewById<TextView>(R.id.relayBoxNoTxt).setText("")

            findViewById<TextView>(R.id.scanListTextAll).visibility = View.VISIBLE
            findViewById<TextView>(R.id.scanListText).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.exceptionCodeTxt).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.relayBoxNoTxt).visibility = View.INVISIBLE
        }

        AppMethodBeat.o(110766);
    }

    override fun onToggleChange(isLightOpen: Boolean) {
        AppMethodBeat.i(110773);
        // Keeps the stored flag in step with the real light, which the flashlight button reads on
        // its next tap. Light on shows the open-flash icon and the "close" label; light off shows
        // the scan icon and the "open" label.
        isFlashlightOn = isLightOpen
        findViewById<TextView>(R.id.tv_flight_status).setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            if (isLightOpen)
                R.drawable.business_changebattery_icon_flash_open else R.drawable.business_changebattery_icon_new_scan_flight,
            0,
            0)
        findViewById<TextView>(R.id.tv_flight_status).setText(if (isLightOpen)
            R.string.change_battery_close_flight
        else R.string.change_battery_open_flight)
        AppMethodBeat.o(110773);
    }

    override fun setScanEnabled(canScan: Boolean) {
        AppMethodBeat.i(110770);
        // Only the start-scan link is toggled. The reset links stay clickable regardless of
        // canScan.
        findViewById<TextView>(R.id.exceptionCodeTxt).isEnabled = canScan
        AppMethodBeat.o(110770);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports window focus changes to the Matrix tracer after the normal handling.
        AppMethodBeat.at(this, hasFocus);
    }

}
