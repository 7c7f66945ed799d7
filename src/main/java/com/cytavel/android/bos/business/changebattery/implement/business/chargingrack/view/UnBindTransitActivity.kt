/*
 * Unbinds a battery from a transit station. The code comes either from a scan gun, through
 * onScanFinished, or from the phone camera page that tvScanByPhone opens through the presenter.
 * onScanFinished checks the code, stores the accepted battery number in batteryNo and asks the
 * presenter to unbind it. The presenter later calls unBindSuccess, which reads batteryNo back for
 * the success message and plays a sound. batteryNo is therefore set before unBindBattery is
 * called. The top bar's right action opens the Bluetooth device list.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.view

import android.content.Context
import android.content.Intent
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.CBScanCodeGunBaseActivity
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.contract.RackUnbindContract
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.impl.UnBindTransitPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.util.SpanUtils
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_unbind_transit.*

/**
 * 中转站解绑
 */
class UnBindTransitActivity : CBScanCodeGunBaseActivity(), RackUnbindContract.RackUnbindView {

    companion object {
        /**
         * 打开扫码界面
         */
        fun openActivity(context: Context) {
            AppMethodBeat.i(115213);
            context.startActivity(Intent(context, UnBindTransitActivity::class.java))
            AppMethodBeat.o(115213);
        }
    }

    // Holds the last accepted code for unBindSuccess to show. Each accepted scan overwrites it, so
    // a success callback shows the code that was accepted most recently.
    private var batteryNo: String? = ""

    // Built on first access, such as the first camera click or scan. The activity fills all three
    // constructor parameters.
    private val presenter by lazy {
        AppMethodBeat.i(115217);
        val impl = UnBindTransitPresenterImpl(this, this, this)
        AppMethodBeat.o(115217);
        impl
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_unbind_transit
    }

    override fun init() {
        AppMethodBeat.i(115220);
        super.init()

        // The numbers 3 and 6 choose the part of the tips string that is drawn in color_f17d00.
        tvTips.text = SpanUtils.colorStringRes(
                R.string.change_battery_transit_unbind_battery_tips, R.color.color_f17d00, 3, 6
        )

        topBar.setOnRightActionClickListener(object : TopBar.OnRightActionClickListener {
            override fun onAction() {
                AppMethodBeat.i(115214);
                openBluetoothDeviceList()
                AppMethodBeat.o(115214);
            }
        })

        tvScanByPhone.setOnClickListener { view ->
            AppMethodBeat.i(115215);
            ClickTracker.trackClick(view)
            presenter.openScanPage()
            AppMethodBeat.o(115215);
        }
        AppMethodBeat.o(115220);
    }

    override fun onScanFinished(code: String) {
        AppMethodBeat.i(115221);
        // When detectType returns 2, the value from extractCode is both stored and sent, not the
        // raw code.
        if (QrCodeParser.parser.detectType(code) == 2) {
            batteryNo = QrCodeParser.parser.extractCode(code)
            presenter.unBindBattery(QrCodeParser.parser.extractCode(code))
        } else if (code.length == 10 && TextFilter.stripNonAlphanumeric(code).length == 10) {
            batteryNo = code
            presenter.unBindBattery(code)
        } else {
            // A rejected code only shows an error; batteryNo and the presenter are left untouched.
            showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
        }
        AppMethodBeat.o(115221);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }

    override fun unBindSuccess() {
        AppMethodBeat.i(115222);
        // The message is made visible on each success and is never hidden here, so it keeps
        // showing the last unbound code.
        tvUnBindBattery.visibility = View.VISIBLE
        tvUnBindBattery.text = ResourceUtils.getFormattedString(
                R.string.change_battery_unbind_battery_success, batteryNo
        )
        AudioPlayer.play(this, "sounds/unbind_success.mp3")
        AppMethodBeat.o(115222);
    }
}
