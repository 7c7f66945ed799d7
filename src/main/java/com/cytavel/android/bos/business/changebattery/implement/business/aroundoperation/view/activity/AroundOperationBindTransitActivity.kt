/*
 * Drives a scan screen that binds scanned codes to a relay box, with input from a scan gun or the
 * phone camera. Each scan reaches onScanFinished, which sorts the code and calls the presenter's
 * bindRelayBox with a type flag. The presenter answers through updateNumber, which stores the
 * relay box number that later scans and exception-code uploads send along. Lifecycle callbacks are
 * passed on to the presenter, and onStop adds tracking fields, including the presenter's scan
 * count.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.presenter.contract.BindTransitContract
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.presenter.impl.AroundOperationBindTransitPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.CBScanCodeGunBaseActivity
import com.cytavel.android.bos.business.changebattery.implement.ubt.ClickButtonEvents
import com.cytavel.android.bos.business.changebattery.implement.util.SpanUtils
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.cytavel.android.bos.changebattery.business.basic.ublap.event.MobUbtUtil
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.android.component.common.util.ScreenUtils
import kotlinx.android.synthetic.main.business_changebattery_activity_operation_bind_transit.*

class AroundOperationBindTransitActivity : CBScanCodeGunBaseActivity(), BindTransitContract.View {
    // Built on first use; the activity is passed three times, presumably as context, view and a
    // further role the presenter's constructor requires.
    private val presenter: AroundOperationBindTransitPresenterImpl by lazy {
        AroundOperationBindTransitPresenterImpl(this, this, this)
    }
    // Starts as an empty string, not null, and is replaced on every updateNumber call, which can
    // set it to null.
    private var relayBoxNumber: String? = ""

    companion object {
        private const val batteryCodePrefix = "Z"

        fun launch(context: Context) {
            context.startActivity(Intent(context, AroundOperationBindTransitActivity::class.java))
        }
    }

    override fun getContentView() = R.layout.business_changebattery_activity_operation_bind_transit

    override fun init() {
        super.init()
        // Passes the range 3 to 6 to SpanUtils so that part of the tip text gets the highlight
        // colour.
        tvTips.text = SpanUtils.colorStringRes(R.string.change_battery_transit_bind_battery_tips, R.color.color_f17d00, 3, 6)
        topBar.setOnRightActionClickListener(object : TopBar.OnRightActionClickListener {
            override fun onAction() {
                openBluetoothDeviceList()
            }

        })
        tvScanList.setOnClickListener {
            presenter.openReturnInStoreList()
        }
        exceptionCodeTxt.setOnClickListener {
            // The upload is skipped only when the box number is null; an empty number is still
            // sent.
            relayBoxNumber?.let { it1 -> presenter.uploadExceptionCode(it1) }
        }

        tvPhoneScan.setOnClickListener {
            presenter.openScanActivity()
        }
    }

    // A code starting with the prefix goes to bindRelayBox as the box argument with type 4. Any
    // other code goes as the second argument, next to the stored box number, with type 1.
    override fun onScanFinished(code: String) {
        if (!code.startsWith(batteryCodePrefix)) {
            // Type 2 codes are passed on in their extracted form. Any other code is accepted as it
            // stands only when it has exactly 10 characters and all of them are letters or digits,
            // so "AB12345678" binds but "AB1234567-" fails.
            when (QrCodeParser.parser.detectType(code)) {
                2 -> presenter.bindRelayBox(relayBoxNumber, QrCodeParser.parser.extractCode(code), 1)
                else -> when {
                    code.length == 10 && TextFilter.stripNonAlphanumeric(code).length == 10 -> presenter.bindRelayBox(relayBoxNumber, code, 1)
                    else -> showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
                }
            }
        } else {
            // Only the stripped length is checked here, so characters that are not letters or
            // digits do not count toward the 10.
            if (TextFilter.stripNonAlphanumeric(code).length == 10) presenter.bindRelayBox(code, "", 4) else showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
        }

    }

    @SuppressLint("SetTextI18n")
    override fun updateNumber(relayBoxNo: String?, amount: Int?, capacity: Int?, batteryNo: String?) {
        relayBoxNumber = relayBoxNo
        // A non-empty box number shows the success panel and clears the battery line. The line is
        // cleared first so a batteryNo in the same call can fill it again below.
        if (!TextUtils.isEmpty(relayBoxNo)) {
            includeBindSuccess.visibility = View.VISIBLE
            tvTransitNumber?.text = ResourceUtils.getFormattedString(R.string.change_battery_transit_number, relayBoxNo)
            tvBatteryNum.text = ""
        } else {
            includeBindSuccess.visibility = View.GONE
        }

        // The count/capacity text changes only when both values are present; otherwise the old
        // text stays.
        if (amount != null && capacity != null) {
            tvTransitAmount.text = "$amount/$capacity"
        }

        if (null != batteryNo) {
            tvBatteryNum.text = ResourceUtils.getFormattedString(R.string.change_battery_bind_battery_success, batteryNo)
        }

        // Counts from 1 to 12 are announced by sound; any other amount, or null, plays nothing.
        when (amount) {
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
    }

    override fun exceptionCodeShow() {
        exceptionCodeTxt.visibility = View.VISIBLE
        // A zero width with weight 2 lets the list button share the row with the exception button
        // that just became visible.
        val layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2F)
        layoutParams.setMargins(ScreenUtils.dpToPx(this,10F), ScreenUtils.dpToPx(this,10F),
            ScreenUtils.dpToPx(this,10F), ScreenUtils.dpToPx(this,10F))

        layoutParams.gravity=Gravity.CENTER

        tvScanList.setPadding(0,ScreenUtils.dpToPx(this,10F),0,ScreenUtils.dpToPx(this,10F))

        tvScanList.layoutParams=layoutParams
    }

    override fun exceptionCodeUploadSuccess() {
        MobUbtUtil.sendEvent(ClickButtonEvents.abnormalCodeReportClick)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onStop() {
        // The presenter is stopped before its scan count is read for the tracking fields. All the
        // fields are added before super.onStop runs.
        presenter.onStop()
        baseEvent.putBusinessInfo("pageId", "APP_仓库周边运维_虚电绑定");
        baseEvent.putBusinessInfo("categoryId", "电池");
        baseEvent.putBusinessInfo("ChangeBatteryType", "扫虚电");
        baseEvent.putBusinessInfo("additionType", "${presenter.getScanCount()}");
        super.onStop()
    }
}
