/*
 * Scanner screen for child-pile QR codes that the base scan activity runs, while a
 * ScanChildPresenterImpl made in createPresenter handles the scans. launch opens it for a result
 * under the caller's request code. The screen supplies only a top layout with a single text line,
 * gives 0 in place of a bottom layout id, and writes the prompt into that line during init.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.view

import android.app.Activity
import android.content.Intent
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.presenter.contract.ChildScanContract
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.presenter.impl.ScanChildPresenterImpl
import com.cytavel.android.bos.changebattery.business.scan.view.ChangeBatteryBaseScanQRCodeActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat

class ScanChildPoleActivity : ChangeBatteryBaseScanQRCodeActivity<ChildScanContract.ChildScanView>(), ChildScanContract.ChildScanPresenterView {

    companion object {
        fun launch(activity: Activity, requestCode: Int) {
            AppMethodBeat.i(119456);
            activity.startActivityForResult(Intent(activity, ScanChildPoleActivity::class.java), requestCode)
            AppMethodBeat.o(119456);
        }
    }


    override fun createPresenter(): ChildScanContract.ChildScanView {
        AppMethodBeat.i(119457);
        // The activity itself is passed for all three constructor arguments.
        var presenter = ScanChildPresenterImpl(this, this, this);
        AppMethodBeat.o(119457);
        return presenter;
    }

    override fun getBottomContentView() = 0

    override fun getTopContentView() = R.layout.business_changebattery_scan_top_single_text

    override fun init() {
        AppMethodBeat.i(119459);
        super.init()
        // super.init() runs first, and tvTopTips must be in the view hierarchy by then, or setText
        // is called on null and throws.
        findViewById<TextView>(R.id.tvTopTips).setText(ResourceUtils.getString(R.string.change_battery_please_scan_child_pile))
        AppMethodBeat.o(119459);
    }
}
