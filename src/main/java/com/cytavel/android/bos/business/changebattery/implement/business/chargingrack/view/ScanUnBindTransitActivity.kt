/*
 * Unbinds batteries from a transit station by scanning them with the phone camera. The companion
 * starts the screen, and createPresenter builds a ScanUnBindTransitPresenterImpl. The base scan
 * class drives the scan, and the view is told of each result through updateView. At start only the
 * bottom layout is supplied; the top layout is attached on the first updateView, which then shows
 * the scanned code in the success message and plays a sound.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.view

import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.contract.RackScanResultContract
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.impl.ScanUnBindTransitPresenterImpl
import com.cytavel.android.bos.changebattery.business.scan.view.ChangeBatteryBaseScanQRCodeActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_scan_unbind_transit_top_view.*
import kotlinx.android.synthetic.main.business_changebattery_scan_base_bottom_view.*

/**
 * 中转站解绑
 */
class ScanUnBindTransitActivity : ChangeBatteryBaseScanQRCodeActivity<RackScanResultContract.RackScanResultPresenter>(), RackScanResultContract.RackScanResultView {

    companion object {
        /**
         * 打开扫码界面
         */
        fun openActivity(context: Context) {
            AppMethodBeat.i(115205);
            context.startActivity(Intent(context, ScanUnBindTransitActivity::class.java))
            AppMethodBeat.o(115205);
        }
    }

    override fun createPresenter(): RackScanResultContract.RackScanResultPresenter {
        AppMethodBeat.i(115206);
        // The same activity instance fills all three constructor parameters of the presenter.
        val scanUnBindTransitPresenterImpl = ScanUnBindTransitPresenterImpl(this, this, this)
        AppMethodBeat.o(115206);
        return scanUnBindTransitPresenterImpl
    }

    override fun getTopContentView(): Int {
        // 0 is returned instead of a layout id, so no top layout is supplied at start; updateView
        // attaches one later through setTopLayout.
        return 0
    }

    override fun getBottomContentView(): Int {
        return R.layout.business_changebattery_scan_base_bottom_view
    }

    override fun init() {
        AppMethodBeat.i(115208);
        super.init()
        // super.init runs before the title and the tips text are set, and tvTips comes from the
        // bottom layout returned above.
        setTitle(ResourceUtils.getString(R.string.change_battery_transit_unbind))
        tvTips.text = ResourceUtils.getString(R.string.change_battery_scan_the_battery)
        AppMethodBeat.o(115208);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }

    override fun updateView(scanResult: String?) {
        AppMethodBeat.i(115209);
        // The hasTopView check keeps repeated scans from attaching the top layout again.
        // tvUnBindBattery comes from that top layout, so the layout is attached before its text is
        // set.
        if (!scanCodeView.hasTopView) {
            scanCodeView.setTopLayout(R.layout.business_changebattery_activity_scan_unbind_transit_top_view)
        }
        // scanResult may be null and is passed unchanged into the format string.
        tvUnBindBattery.text = ResourceUtils.getFormattedString(R.string.change_battery_unbind_battery_success, scanResult)
        AudioPlayer.play(this@ScanUnBindTransitActivity, "sounds/unbind_success.mp3")
        AppMethodBeat.o(115209);
    }

}
