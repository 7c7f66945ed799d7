/*
 * Hosts a scan screen for the battery cabinet binding step, driven by ScanQRBindBatteryCabinetImpl
 * behind SimpleContract and using the base bottom scan layout. Its init only replaces the tip text
 * with the bottom-battery-seat prompt and adds no click handling. Callers start it for a result
 * through launchForResult.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view

import android.app.Activity
import android.content.Intent
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.SimpleContract
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.impl.ScanQRBindBatteryCabinetImpl
import com.cytavel.android.bos.changebattery.business.scan.view.ChangeBatteryBaseScanQRCodeActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_scan_base_bottom_view.*

class ChangeBatteryScanQRCodeBindBatteryCabinetActivity :
    ChangeBatteryBaseScanQRCodeActivity<SimpleContract.SimplePresenter>(),
    SimpleContract.SimpleView {

    override fun createPresenter(): SimpleContract.SimplePresenter {
        AppMethodBeat.i(114225)
        // The activity itself fills all three constructor arguments.
        val cabinetPresenter = ScanQRBindBatteryCabinetImpl(this, this, this)
        AppMethodBeat.o(114225)
        return cabinetPresenter
    }

    override fun getBottomContentView(): Int {
        return R.layout.business_changebattery_scan_base_bottom_view
    }

    override fun getTopContentView(): Int {
        return 0
    }

    override fun init() {
        AppMethodBeat.i(114227)
        super.init()
        // This is set after super.init(), so it replaces whatever text tvTips held at that point.
        tvTips.text = ResourceUtils.getString(R.string.change_battery_scan_code_of_bottom_battery_seat)
        AppMethodBeat.o(114227)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    companion object {
        /**
         * Request code 1001 differs from the battery screen's 1002, so a caller that launches both
         * can tell their results apart in onActivityResult.
         */
        const val BATTERY_CABINET_REQUEST = 1001

        fun launchForResult(context: Activity) {
            AppMethodBeat.i(114224)
            context.startActivityForResult(
                Intent(context, ChangeBatteryScanQRCodeBindBatteryCabinetActivity::class.java),
                BATTERY_CABINET_REQUEST
            )
            AppMethodBeat.o(114224)
        }
    }
}
