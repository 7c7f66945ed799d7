/*
 * Opens the shared scan screen titled for scanning a box and hands the scanning to
 * ScanSearchTransitPresenterImpl through ScanListContract. Both content-view hooks return 0
 * instead of a layout id, and init only sets the title after the base setup.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity

import android.content.Context
import android.content.Intent

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.ScanListContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl.ScanSearchTransitPresenterImpl
import com.cytavel.android.bos.changebattery.business.scan.view.ChangeBatteryBaseScanQRCodeActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat

class ScanSearchTransitActivity : ChangeBatteryBaseScanQRCodeActivity<ScanListContract.Presenter>(), ScanListContract.View {

    companion object {
        /**
         * Starts the screen with no extras.
         */
        fun launch(context: Context) {
            AppMethodBeat.i(113365);
            context.startActivity(Intent(context, ScanSearchTransitActivity::class.java))
            AppMethodBeat.o(113365);
        }
    }

    /**
     * This activity is passed for all three constructor arguments. The returned object is the
     * ScanListContract.Presenter that the base activity is typed on.
     */
    override fun createPresenter(): ScanListContract.Presenter {
        AppMethodBeat.i(113367);
        val it = ScanSearchTransitPresenterImpl(this, this, this)
        AppMethodBeat.o(113367);
        return it
    }

    override fun getTopContentView(): Int = 0

    override fun getBottomContentView(): Int = 0

    /**
     * super.init runs first so the base scan screen is set up before the title is set.
     */
    override fun init() {
        AppMethodBeat.i(113366);
        super.init()
        setTitle(ResourceUtils.getString(R.string.change_battery_scan_box))
        AppMethodBeat.o(113366);
    }
}
