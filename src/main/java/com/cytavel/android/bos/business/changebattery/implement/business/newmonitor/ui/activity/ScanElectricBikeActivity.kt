/*
 * Builds a QR scan screen for an electric bike's vehicle code on top of the shared base scan
 * activity. It supplies the bottom and top layouts and a ScanBikePresenterImpl, which the base
 * keeps as a ScanPresenter. After setup, the title shows a hint. The input button asks the
 * presenter for manual code entry. A scan result calls onScanResult, which replaces the hint with
 * the formatted vehicle number.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.ui.activity

import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.ScanBikeContract
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl.ScanBikePresenterImpl
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter
import com.cytavel.android.bos.changebattery.business.scan.view.ChangeBatteryBaseScanQRCodeActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_layout_bottom_input_no.*
import kotlinx.android.synthetic.main.business_changebattery_scan_single_top_title.*

class ScanElectricBikeActivity : ChangeBatteryBaseScanQRCodeActivity<ScanPresenter>(), ScanBikeContract.ScanBikeContractView {
    // Launches the screen with no extras, so all state starts from the scan itself.
    companion object ScanElectricBikeLauncher {

        fun start(context: Context) {
            AppMethodBeat.i(117235);
            context.startActivity(Intent(context, ScanElectricBikeActivity::class.java))
            AppMethodBeat.o(117235);
        }

    }

    override fun getBottomContentView(): Int {
        return R.layout.business_changebattery_layout_bottom_input_no
    }

    override fun getTopContentView(): Int {
        return R.layout.business_changebattery_scan_single_top_title
    }

    // Returns a fresh presenter on each call. The activity is passed for all three constructor
    // parameters.
    fun newPresenter(): ScanBikeContract.ScanBikeContractPresenter {
        AppMethodBeat.i(117237);
        val newPresenter = ScanBikePresenterImpl(this, this, this)
        AppMethodBeat.o(117237);
        return newPresenter
    }

    // The base class asks for a ScanPresenter, but the instance must also be a
    // ScanBikeContract.ScanBikeContractPresenter for the cast in init to succeed.
    override fun createPresenter(): ScanPresenter {
        AppMethodBeat.i(117238);
        val newPresenter = newPresenter();
        AppMethodBeat.o(117238);
        return newPresenter;
    }

    override fun init() {
        AppMethodBeat.i(117239);
        super.init()
        // Runs after super.init() so that the views from both layouts exist. onScanResult later
        // overwrites this hint.
        topTitle.text = ResourceUtils.getString(R.string.change_battery_bike_no_hint)
        // The cast relies on createPresenter having returned a ScanBikePresenterImpl. Manual entry
        // then goes through openInputCode instead of the camera.
        inputCodeButton.setOnClickListener {
            AppMethodBeat.i(117236);
            ClickTracker.trackClick(it)
            (presenter as ScanBikeContract.ScanBikeContractPresenter).openInputCode()
            AppMethodBeat.o(117236);
        }
        AppMethodBeat.o(117239);
    }

    override fun onScanResult(vehicleSn: String?) {
        AppMethodBeat.i(117240);
        // The scanned value is inserted into the format string as given, including when it is
        // null.
        topTitle.text = ResourceUtils.getFormattedString(R.string.change_battery_vehicle_number_format, vehicleSn)
        AppMethodBeat.o(117240);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports the focus change to the Matrix tracer after the platform handling has run.
        AppMethodBeat.at(this, hasFocus)
    }
}
