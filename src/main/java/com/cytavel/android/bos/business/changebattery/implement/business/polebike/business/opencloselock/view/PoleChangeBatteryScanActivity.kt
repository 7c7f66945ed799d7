/*
 * Runs a QR scan screen over ChangeBatteryBaseScanQRCodeActivity, with a single-message top layout
 * and a manual-input/NFC bottom layout. init() sets the title, wires the two bottom buttons to the
 * presenter built in createPresenter(), and only then calls presenter.onCreate(). The presenter
 * then drives the screen through showTip(), showScanInfoDialog() and hideDialog(). The open dialog
 * is the only state the activity keeps.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.view

import android.content.Context
import android.content.Intent
import android.support.constraint.ConstraintLayout
import android.view.View
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.presenter.contract.OpenCloseLockContract
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.presenter.impl.PoleChangeBatteryScanPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.widget.ScanSimpleNoDialog
import com.cytavel.android.bos.changebattery.business.scan.view.ChangeBatteryBaseScanQRCodeActivity
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

class PoleChangeBatteryScanActivity : ChangeBatteryBaseScanQRCodeActivity<OpenCloseLockContract.OpenCloseLockPresenter>(), OpenCloseLockContract.OpenCloseLockView {
    /**
     * Last dialog opened by showScanInfoDialog(). It is null until then, and it is what
     * hideDialog() dismisses.
     */
    private var dialog: ScanSimpleNoDialog? = null

    private fun findAndInitView() {
        // AppMethodBeat.i/o are paired method trace markers, so each i must reach its o.
        AppMethodBeat.i(119509);
        // Both buttons only forward to the presenter. The ids come from the bottom layout, and a
        // missing id makes setOnClickListener fail on a null view.
        findViewById<TextView>(R.id.tv_input_bike_no).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View?) {
                AppMethodBeat.i(119505);
                ClickTracker.trackClick(view)
                (presenter as OpenCloseLockContract.OpenCloseLockPresenter).openInputCode()
                AppMethodBeat.o(119505);
            }
        })
        findViewById<TextView>(R.id.tv_try).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View?) {
                AppMethodBeat.i(119506);
                ClickTracker.trackClick(view)
                (presenter as OpenCloseLockContract.OpenCloseLockPresenter).openChildPoleScan()
                AppMethodBeat.o(119506);
            }
        })
        AppMethodBeat.o(119509);
    }

    override fun createPresenter(): OpenCloseLockContract.OpenCloseLockPresenter {
        AppMethodBeat.i(119510);
        // The activity itself is passed for all three constructor arguments.
        PoleChangeBatteryScanPresenterImpl(this, this, this).let {
            // The exit marker goes before return so the trace pair stays balanced.
            AppMethodBeat.o(119510);
            return it
        }
    }

    override fun getBottomContentView(): Int {
        // Same bottom layout as PoleScanChildActivity, so both screens find tv_input_bike_no. Only
        // this screen wires tv_try.
        return R.layout.business_changebattery_scan_bottom_input_nfc
    }

    override fun getTopContentView(): Int {
        return R.layout.business_changebattery_scan_top_single_msg
    }

    override fun hideDialog() {
        AppMethodBeat.i(119514);
        dialog?.dismiss()
        AppMethodBeat.o(119514);
    }

    override fun init() {
        AppMethodBeat.i(119508);
        super.init()
        setTitle(getString(R.string.change_battery_master_pile_change_battery))
        findAndInitView()
        // Called after the listeners are attached, so whatever the presenter triggers on startup
        // meets a fully wired screen.
        presenter.onCreate()
        AppMethodBeat.o(119508);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun showScanInfoDialog(bikeNo: String?) {
        AppMethodBeat.i(119512);
        // The listener captures bikeNo, so confirming passes the same number shown in the message
        // to unlockMasterPile().
        dialog = ScanSimpleNoDialog.newInstance(getString(R.string.change_battery_mother_pile_no, bikeNo), object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View?) {
                AppMethodBeat.i(119507);
                ClickTracker.trackClick(view)
                (presenter as OpenCloseLockContract.OpenCloseLockPresenter).unlockMasterPile(bikeNo)
                AppMethodBeat.o(119507);
            }
        })
        // Shown with an empty tag, so the dialog can't be found by tag later. The field is its
        // only handle.
        dialog?.show(supportFragmentManager, "")
        AppMethodBeat.o(119512);
    }

    override fun showTip(checkNFCHCESupport: Boolean) {
        AppMethodBeat.i(119513);
        // false uses GONE, so the block also gives up its layout space.
        findViewById<ConstraintLayout>(R.id.cl_top_msg_layout).visibility = if (checkNFCHCESupport) {
            View.VISIBLE
        } else {
            View.GONE
        }
        AppMethodBeat.o(119513);
    }

    companion object {

        @JvmStatic
        fun openActivity(context: Context) {
            AppMethodBeat.i(119504);
            val intent = Intent(context, PoleChangeBatteryScanActivity::class.java)
            context.startActivity(intent)
            AppMethodBeat.o(119504);
        }
    }
}
