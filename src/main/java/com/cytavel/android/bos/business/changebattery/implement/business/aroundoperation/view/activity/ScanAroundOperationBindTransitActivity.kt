/*
 * Drives a scan screen built on NewScanQRCodeActivity: it supplies the top and bottom layouts,
 * creates a RelayBoxScanPresenterImpl, and hands button clicks and lifecycle calls to it. The
 * presenter reports back through bindSuccess, setExceptionCodeButton and
 * exceptionCodeUploadSuccess, which update the transit number, count text and button state, and
 * play a spoken count. In onStop the screen fills baseEvent with fixed page and category labels
 * and the presenter's scanned count, and it does so before super.onStop runs.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.presenter.contract.BindResultContract
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.presenter.impl.RelayBoxScanPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.view.NewScanQRCodeActivity
import com.cytavel.android.bos.business.changebattery.implement.ubt.ClickButtonEvents
import com.cytavel.android.bos.business.changebattery.implement.util.SpanUtils
import com.cytavel.android.bos.changebattery.business.basic.ublap.event.MobUbtUtil
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import kotlinx.android.synthetic.main.business_changebattery_activity_scan_around_operation_bind_transit_top_layout.*

class ScanAroundOperationBindTransitActivity : NewScanQRCodeActivity<BindResultContract.Presenter>(), BindResultContract.View {

    // Layout resource for the base screen's top area; the synthetic view names used below, such as
    // tvTopTips, come from this layout's import.
    override fun getTopContentView(): Int {
        return R.layout.business_changebattery_activity_scan_around_operation_bind_transit_top_layout
    }

    override fun getBottomContentView(): Int {
        return R.layout.business_changebattery_activity_scan_around_operation_bind_transit_bottom_layout
    }

    // super.init() runs first, and only then does the code set the tip text, title and click
    // listeners on the top layout's views.
    override fun init() {
        super.init()
        tvTopTips.text = SpanUtils.colorTwoStringRes(R.string.change_battery_please_scan_transit_then_scan_battery,
                R.color.color_f17d00, 3, 6, R.color.color_f17d00, 9, 11)
        setTitle(ResourceUtils.getResourceStr(R.string.change_battery_transit_bind))

        // The base class holds the presenter with a generic type, so each call casts it to the
        // contract to reach resetScan, openScanner, onResume, onStop and countScanned.
        exceptionCodeTxt.setOnClickListener {
            (presenter as BindResultContract.Presenter).resetScan()
        }
        tvScanList.setOnClickListener {
            (presenter as BindResultContract.Presenter).openScanner()
        }
    }

    // This activity is passed for both constructor arguments.
    override fun createPresenter(): BindResultContract.Presenter {
        return RelayBoxScanPresenterImpl(this, this)
    }

    // The lint warning is suppressed because tvTransitAmount gets text built by string
    // interpolation rather than from a resource.
    @SuppressLint("SetTextI18n")
    override fun bindSuccess(relayBoxNumber: String?, batteryNumber: String?, amount: Int?, capacity: Int?) {
        // TextUtils.isEmpty is true for both null and "", so the exception-code button shows only
        // when a relay box number is present.
        if (!TextUtils.isEmpty(relayBoxNumber)) {
            exceptionCodeTxt.visibility = View.VISIBLE
        } else {
            exceptionCodeTxt.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(relayBoxNumber)) {
            tvTransitNumber.text = ResourceUtils.getFormattedString(R.string.change_battery_transit_number, relayBoxNumber)
        } else {
            tvTransitNumber.text = ""
        }
        // For example, amount 3 and capacity 12 give "3/12"; if either is null the text is
        // cleared.
        tvTransitAmount.text = if (amount != null && capacity != null) "$amount/$capacity" else ""
        // Only counts 1 to 12 play an audio asset; null, zero or any larger count falls to else
        // and returns without sound.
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
            else -> return
        }
    }

    // Turns exception-code clicks on or off without changing the button's visibility, which
    // bindSuccess controls.
    override fun setExceptionCodeButton(enable: Boolean) {
        exceptionCodeTxt.isEnabled = enable
    }

    // Sends the abnormal-code report click event only after the presenter reports a successful
    // upload.
    override fun exceptionCodeUploadSuccess() {
        MobUbtUtil.sendEvent(ClickButtonEvents.abnormalCodeReportClick)
    }

    companion object {
        /**
         * Starts the screen with a bare intent and no extras or flags, so the caller should pass
         * an Activity context; a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
         */
        fun openActivity(context: Context) {
            context.startActivity(Intent(context, ScanAroundOperationBindTransitActivity::class.java))
        }
    }

    // The presenter resumes after the base activity has finished its own onResume.
    override fun onResume() {
        super.onResume()
        (presenter as BindResultContract.Presenter).onResume()
    }

    // The presenter stops first, then the business info is filled in; additionType stores the
    // presenter's scanned count as a string.
    override fun onStop() {
        (presenter as BindResultContract.Presenter).onStop()
        baseEvent.putBusinessInfo("pageId", "APP_仓库周边运维_虚电绑定")
        baseEvent.putBusinessInfo("categoryId", "电池")
        baseEvent.putBusinessInfo("ChangeBatteryType", "扫虚电")
        baseEvent.putBusinessInfo("additionType", (presenter as BindResultContract.Presenter).countScanned().toString())
        super.onStop()
    }
}
