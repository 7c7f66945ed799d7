/*
 * Hosts a camera code-scan screen reached through the router path warehouse/scan. init lets the
 * base activity set up the layout, wires the flash icon, then creates
 * WarehouseSingleScanPresenterImpl with this activity as its view and asks it to enable scanning.
 * Through the SingleScanView methods, scan-result and light listeners can be attached to
 * scanCodeView. The resume, pause and destroy callbacks are forwarded to scanCodeView so that
 * scanning follows the activity lifecycle.
 */
package com.cytavel.android.bos.warehouse.home.view.activity

import android.view.View
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivity
import com.cytavel.android.bos.warehouse.home.R
import com.cytavel.android.bos.warehouse.home.presenter.contract.SingleScanPresenter
import com.cytavel.android.bos.warehouse.home.presenter.impl.WarehouseSingleScanPresenterImpl
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.scancodev2.ScanCodeView
import com.sankuai.waimai.router.annotation.RouterUri
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.warehouse_home_scan_activity.*

@RouterUri(path = ["warehouse/scan"])
class WarehouseSingleScanActivity : BasePlatformBackActivity(), SingleScanPresenter.SingleScanView {
    private lateinit var mPresenterSingle : SingleScanPresenter
    // Flipped on each tap of the flash icon and passed to toggleLight as the wanted torch state.
    // It starts as off.
    private var isFlashLightOn = false

    override fun getContentView(): Int {
        return R.layout.warehouse_home_scan_activity
    }

    override fun getTopBarId(): Int {
        return R.id.topBar
    }

    override fun init() {
        AppMethodBeat.i(18097);
        super.init()
        initLight()
        // The presenter must exist before enableScanning. mPresenterSingle is lateinit, so reading
        // it before this assignment throws.
        mPresenterSingle = WarehouseSingleScanPresenterImpl(this,this)
        mPresenterSingle.enableScanning()

        AppMethodBeat.o(18097);
    }

    private fun initLight() {
        AppMethodBeat.i(18101);
        flash_light_img.setOnClickListener(object :View.OnClickListener{
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(18096);
                // Reports the tap to ClickTracker before the torch state changes.
                v.let { ClickTracker.trackViewOnClick(v)
                }
                isFlashLightOn = !isFlashLightOn
                scanCodeView?.toggleLight(isFlashLightOn)
                AppMethodBeat.o(18096);
            }

        })
        AppMethodBeat.o(18101);
    }

    override fun onDestroy() {
        AppMethodBeat.i(18100);
        // The scanner is shut down before super.onDestroy, while the view is still attached.
        scanCodeView?.onScanDestroy()
        super.onDestroy()
        AppMethodBeat.o(18100);
    }

    override fun onPause() {
        AppMethodBeat.i(18099);
        super.onPause()
        // Scanning pauses only after the base pause runs. onResume restarts it after super in the
        // same way.
        scanCodeView?.onScanPause()
        AppMethodBeat.o(18099);
    }

    override fun onResume() {
        AppMethodBeat.i(18098);
        super.onResume()
        scanCodeView?.onScanResume()
        AppMethodBeat.o(18098);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }


    override fun setOnScanCodeListener(listener: ScanCodeView.ScanResultListener) {
        AppMethodBeat.i(18102);
        // These setters forward directly to scanCodeView, so they only work once the content view
        // is in place, as it is by the time the presenter is created in init.
        scanCodeView.setOnScanCodeListener(listener)
        AppMethodBeat.o(18102);
    }

    override fun setOnToggleLightListener(listener: ScanCodeView.ToggleLightListener) {
        AppMethodBeat.i(18103);
        scanCodeView.setOnToggleLightListener(listener)
        AppMethodBeat.o(18103);
    }
    companion object {
        const val KEY_CODE = "code"
    }
}
