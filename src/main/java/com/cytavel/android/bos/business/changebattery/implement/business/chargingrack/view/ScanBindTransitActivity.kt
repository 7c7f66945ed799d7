/*
 * Binds batteries to a transit box through QR code scanning, on top of a base scan activity that
 * takes a bottom layout here and 0 for the top one. The base class gets its presenter from
 * createPresenter, and the presenter reports results through bindSuccess. On the first bindSuccess
 * the result panel is inflated from a ViewStub and its text views are kept in fields. Each call
 * then updates the box number, the "amount/capacity" count and the bound battery message, and
 * plays a spoken count for amounts 1 to 12.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.contract.RackBindContract
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.impl.ScanBindTransitPresenterImpl
import com.cytavel.android.bos.changebattery.business.scan.view.ChangeBatteryBaseScanQRCodeActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 扫码绑定中转箱页面
 */
class ScanBindTransitActivity : ChangeBatteryBaseScanQRCodeActivity<RackBindContract.RackBindPresenter>(), RackBindContract.RackBindView {

    /**
     * These stay null until the first bindSuccess inflates the stub, and later calls reuse them.
     */
    private var bindSuccessView: View? = null
    private var tvTransitNumber: TextView? = null
    private var tvBatteryNum: TextView? = null
    private var tvTransitAmount: TextView? = null


    companion object {
        /**
         * 跳转扫码绑定中转箱页面
         */
        fun openActivity(context: Context) {
            AppMethodBeat.i(115197);
            context.startActivity(Intent(context, ScanBindTransitActivity::class.java))
            AppMethodBeat.o(115197);
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    /**
     * The activity is passed for all three constructor arguments.
     */
    override fun createPresenter(): RackBindContract.RackBindPresenter {
        AppMethodBeat.i(115198);
        val presenter = ScanBindTransitPresenterImpl(this, this, this)
        AppMethodBeat.o(115198);
        return presenter
    }

    /**
     * Returns 0 instead of a layout resource id, so no top layout is given to the base class.
     */
    override fun getTopContentView(): Int {
        return 0
    }

    override fun getBottomContentView(): Int {
        return R.layout.business_changebattery_activity_scan_bind_transit_bottom_view
    }

    override fun init() {
        AppMethodBeat.i(115200);
        super.init()
        setTitle(ResourceUtils.getString(R.string.change_battery_transit_bind))
        AppMethodBeat.o(115200);
    }

    @SuppressLint("SetTextI18n")
    override fun bindSuccess(relayBoxNumber: String?, batteryNumber: String?, amount: String?, capacity: String?) {
        AppMethodBeat.i(115201);
        // A ViewStub can be inflated only once, so the panel and its views are created on the
        // first call and reused after that.
        if (bindSuccessView === null) {
            bindSuccessView = (findViewById<View>(R.id.includeBindSuccess) as ViewStub).inflate()
            tvTransitNumber = bindSuccessView?.findViewById(R.id.tvTransitNumber)
            tvBatteryNum = bindSuccessView?.findViewById(R.id.tvBatteryNum)
            tvTransitAmount = bindSuccessView?.findViewById(R.id.tvTransitAmount)
        }

        // A new box number also clears the battery line so an older battery message does not stay;
        // if the same call carries a battery number, it is filled in again below.
        if (!TextUtils.isEmpty(relayBoxNumber)) {
            tvTransitNumber?.text =
                ResourceUtils.getFormattedString(R.string.change_battery_transit_number, relayBoxNumber)
            tvBatteryNum?.text = ""
        }

        // Updated only when both values are present; for example, amount "3" with capacity "12"
        // shows "3/12".
        if (!TextUtils.isEmpty(amount) && !TextUtils.isEmpty(capacity)) {
            tvTransitAmount?.text = "$amount/$capacity"
        }

        // Runs after the box block, so its message wins over the clearing above; the spoken count
        // follows amount, and values outside "1" to "12", such as "13" or null, play no sound.
        if (!TextUtils.isEmpty(batteryNumber)) {
            tvBatteryNum?.text =
                ResourceUtils.getFormattedString(R.string.change_battery_bind_battery_success, batteryNumber)
            when (amount) {
                "1" -> AudioPlayer.play(this, "sounds/one.mp3")
                "2" -> AudioPlayer.play(this, "sounds/two.mp3")
                "3" -> AudioPlayer.play(this, "sounds/three.mp3")
                "4" -> AudioPlayer.play(this, "sounds/four.mp3")
                "5" -> AudioPlayer.play(this, "sounds/five.mp3")
                "6" -> AudioPlayer.play(this, "sounds/six.mp3")
                "7" -> AudioPlayer.play(this, "sounds/seven.mp3")
                "8" -> AudioPlayer.play(this, "sounds/eight.mp3")
                "9" -> AudioPlayer.play(this, "sounds/nine.mp3")
                "10" -> AudioPlayer.play(this, "sounds/ten.mp3")
                "11" -> AudioPlayer.play(this, "sounds/eleven.mp3")
                "12" -> AudioPlayer.play(this, "sounds/twelve.mp3")
            }
        }
        AppMethodBeat.o(115201);
    }
}
