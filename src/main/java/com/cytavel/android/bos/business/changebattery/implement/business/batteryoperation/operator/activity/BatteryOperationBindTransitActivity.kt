/*
 * Binds batteries to a transit box from scan-gun or phone scan results, through
 * BatteryOperationBindTransitPresenterImpl. onScanFinished sorts each scanned code and calls
 * presenter.bindTransit with a type value of 4 or 1. The presenter calls back through
 * BindTransitView, and showRelayBoxInfo stores the returned transit code in transitNumber. Later
 * battery scans and the exception-code upload read that stored code, so a box must be bound before
 * its batteries can be bound. onResume and onStop forward to the presenter, and onStop also fills
 * page analytics fields with the presenter's scan count.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.contract.BindTransitContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.impl.BatteryOperationBindTransitPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.CBScanCodeGunBaseActivity
import com.cytavel.android.bos.business.changebattery.implement.ubt.ClickButtonEvents
import com.cytavel.android.bos.business.changebattery.implement.util.SpanUtils
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.cytavel.android.bos.changebattery.business.basic.ublap.event.MobUbtUtil
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.util.ScreenUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_battery_operation_bind_transit.*

class BatteryOperationBindTransitActivity : CBScanCodeGunBaseActivity(), BindTransitContract.BindTransitView {

    // Only showRelayBoxInfo assigns this, and it can become null or empty. Before any callback it
    // is "", so ?.let still calls uploadExceptionCode with "".
    private var transitNumber: String? = ""

    // The presenter is created on first access, which is one of the click handlers, onResume or
    // onScanFinished. The activity is passed as all three constructor arguments.
    private val presenter: BatteryOperationBindTransitPresenterImpl by lazy {
        BatteryOperationBindTransitPresenterImpl(this, this, this)
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_battery_operation_bind_transit
    }

    override fun init() {
        AppMethodBeat.i(110746)
        super.init()

        tvTips.text = SpanUtils.colorStringRes(R.string.change_battery_transit_bind_battery_tips, R.color.color_f17d00, 3, 6)

        topBar.setOnRightActionClickListener {
            AppMethodBeat.i(110738)
            openBluetoothDeviceList()
            AppMethodBeat.o(110738)
        }
        tvScanList.setOnClickListener {
            AppMethodBeat.i(110739)
            presenter.openVirtualHandoverList()
            AppMethodBeat.o(110739)
        }
        exceptionCodeTxt.setOnClickListener {
            AppMethodBeat.i(110740)
            transitNumber?.let {
                presenter.uploadExceptionCode(it)
            }
            AppMethodBeat.o(110740)
        }
        tvPhoneScan.setOnClickListener {
            AppMethodBeat.i(110741)
            presenter.openScanRelayBox()
            AppMethodBeat.o(110741)
        }

        AppMethodBeat.o(110746)
    }

    override fun showBindHint() {
        AppMethodBeat.i(110747)
        exceptionCodeTxt.visibility = View.VISIBLE

        // Width 0 with weight 2 makes tvScanList's width come from its layout weight. The view
        // also gets 10dp margins and 10dp vertical padding, converted to pixels.
        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2 * 1f)
        val margin = ScreenUtils.dpToPx(this, 10f)
        params.setMargins(margin, margin, margin, margin)
        params.gravity = Gravity.CENTER
        tvScanList.setPadding(0, margin, 0, margin)
        tvScanList.layoutParams = params
        AppMethodBeat.o(110747)
    }

    override fun onResume() {
        AppMethodBeat.i(110751)
        super.onResume()
        presenter.onResume()
        AppMethodBeat.o(110751)
    }

    // Codes starting with "Z" are passed as the first argument, with "" and type 4, if the
    // filtered text is 10 long. For other codes, the stored transitNumber is passed first. A
    // type-2 QR gives its extracted code, or "" if none is found. Otherwise the raw code must be
    // exactly 10 characters and stay 10 after filtering. For example, "AB12345678" is bound with
    // type 1, while a 9-character code only shows the error tip.
    override fun onScanFinished(code: String) {
        var codeString = code
        AppMethodBeat.i(110748)
        if (codeString.startsWith("Z")) {
            if (TextFilter.stripNonAlphanumeric(codeString).length == 10) {
                presenter.bindTransit(codeString, "", 4)
            } else {
                showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
            }
        } else {
            if (QrCodeParser.detectType(codeString) == 2) {
                val number = transitNumber
                codeString = QrCodeParser.extractCode(codeString) ?: ""
                presenter.bindTransit(number, codeString, 1)
            } else {
                if (codeString.length == 10 && TextFilter.stripNonAlphanumeric(codeString).length == 10) {
                    val number = transitNumber
                    presenter.bindTransit(number, codeString, 1)
                } else {
                    showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
                }
            }
        }
        AppMethodBeat.o(110748)
    }

    @SuppressLint("SetTextI18n")
    override fun showRelayBoxInfo(transitCode: String?,
        count: Int?,
        type: Int?,
        soc: String?) {
        AppMethodBeat.i(110749)
        // The code is stored before the empty check, so an empty or null result clears the bound
        // box for later scans.
        transitNumber = transitCode

        if (!TextUtils.isEmpty(transitCode)) {
            includeBindSuccess.visibility = View.VISIBLE

            tvTransitNumber?.text = ResourceUtils.getFormattedString(R.string.change_battery_transit_number,
                transitCode)
            // The battery text is cleared here first, and the soc check below then fills it again
            // when a value is present.
            tvBatteryNum.text = ""
        } else {
            includeBindSuccess.visibility = View.GONE
        }

        // A null count or type shows as the text "null", for example "null/null".
        tvTransitAmount.text = "$count/$type"

        if (soc != null) {
            tvBatteryNum.text = ResourceUtils.getFormattedString(R.string.change_battery_bind_battery_success, soc)
        }

        var resourceString = ""
        // Only counts 1 to 12 have a sound file. Any other count, including null, returns early
        // without audio. That early return closes the AppMethodBeat trace first, so the i and o
        // calls stay paired.
        when (count){
            1 -> resourceString = "sounds/one.mp3"
            2 -> resourceString = "sounds/two.mp3"
            3 -> resourceString = "sounds/three.mp3"
            4 -> resourceString = "sounds/four.mp3"
            5 -> resourceString = "sounds/five.mp3"
            6 -> resourceString = "sounds/six.mp3"
            7 -> resourceString = "sounds/seven.mp3"
            8 -> resourceString = "sounds/eight.mp3"
            9 -> resourceString = "sounds/nine.mp3"
            10 -> resourceString = "sounds/ten.mp3"
            11 -> resourceString = "sounds/eleven.mp3"
            12 -> resourceString = "sounds/twelve.mp3"
            else -> {
                AppMethodBeat.o(110749)
                return
            }
        }

        AudioPlayer.play(this@BatteryOperationBindTransitActivity,
            resourceString)
        AppMethodBeat.o(110749)
    }

    // On this view, a bind-state refresh only sends the abnormal-code-report click event and does
    // not change the UI.
    override fun refreshBindState() {
        AppMethodBeat.i(110750)
        MobUbtUtil.sendEvent(ClickButtonEvents.abnormalCodeReportClick)
        AppMethodBeat.o(110750)
    }

    // The presenter stops first. The page, category, type and scan-count fields are then set on
    // baseEvent before super.onStop() is called.
    override fun onStop() {
        AppMethodBeat.i(110752)
        presenter.onStop()

        baseEvent.putBusinessInfo("pageId", "APP_换电运维_虚电绑定")
        baseEvent.putBusinessInfo("categoryId", "电池")
        baseEvent.putBusinessInfo("ChangeBatteryType", "扫虚电")
        baseEvent.putBusinessInfo("additionType", presenter.getScanCount().toString())

        super.onStop()
        AppMethodBeat.o(110752)
    }


    companion object {

        /**
         * The screen starts with no extras, so it begins with transitNumber set to "" until the
         * presenter reports a box.
         */
        fun start(context: Context) {
            AppMethodBeat.i(110737)
            context.startActivity(Intent(context, BatteryOperationBindTransitActivity::class.java))
            AppMethodBeat.o(110737)
        }
    }
}
