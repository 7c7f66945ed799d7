/*
 * Shows a cabinet QR scan screen, with ScanCabinetQRPresenterImpl behind the ScanInputContract
 * view and the bottom area taken from the scan-qrcode layout. During init it reads the operation
 * type, battery number, operation id and bike number from the launching Intent and passes all four
 * to the presenter's showScanResult. The operation type then decides whether the manual input
 * button is shown, and a tap on that button calls confirmScan. The companion launchers add a
 * scanType extra, and one of them also copies in a caller's Bundle.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.ScanInputContract
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.impl.ScanCabinetQRPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.changebattery.business.scan.view.ChangeBatteryBaseScanQRCodeActivity
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.sankuai.waimai.router.annotation.RouterUri
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_layout_activity_scan_qrcode.*
import kotlin.jvm.JvmStatic

@RouterUri(path = ["/switch/cabinet/scan"])
class ChangeBatteryScanQRCodeActivity :
    ChangeBatteryBaseScanQRCodeActivity<ScanInputContract.ScanInputPresenter>(),
    ScanInputContract.ScanInputView {

    /**
     * These four fields start with defaults, but init overwrites all of them. getStringExtra
     * returns null for an absent key, so the String fields can be null afterwards, and optType
     * falls back to -1.
     */
    private var optId: String? = ""
    private var bikeNo: String? = ""
    private var optType: Int = -1
    private var batteryNo: String? = ""

    override fun createPresenter(): ScanInputContract.ScanInputPresenter {
        AppMethodBeat.i(114203)
        // The activity itself fills all three constructor arguments.
        val scanPresenter = ScanCabinetQRPresenterImpl(this, this, this)
        AppMethodBeat.o(114203)
        return scanPresenter
    }

    override fun getBottomContentView(): Int {
        return R.layout.business_changebattery_layout_activity_scan_qrcode
    }

    override fun getTopContentView(): Int {
        // 0 is never a valid Android resource id, so no top layout is named here.
        return 0
    }

    override fun init() {
        AppMethodBeat.i(114205)
        super.init()
        inputCodeButton.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View?) {
                AppMethodBeat.i(114202)
                ClickTracker.trackClick(view)
                presenter.confirmScan()
                AppMethodBeat.o(114202)
            }
        })
        // Only an OPT_TYPE extra sets optType. launch and launchByType put just the scanType
        // extra, so screens they open read -1 here and show the input button. launchWithBundle can
        // carry optType inside the copied Bundle.
        optType = intent.getIntExtra(OPT_TYPE, -1)
        batteryNo = intent.getStringExtra(BATTERY_NO)
        optId = intent.getStringExtra(OPT_ID)
        bikeNo = intent.getStringExtra(BIKE_NO)
        // The presenter gets the raw extras, including nulls and -1.
        presenter.showScanResult(optType, batteryNo, optId, bikeNo)
        // Manual code input is only offered when no operation type was passed
        if (optType == -1) {
            inputCodeButton.showView()
        } else {
            inputCodeButton.goneView()
        }
        AppMethodBeat.o(114205)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    companion object {
        private const val BATTERY_NO = "batteryNo"
        private const val BIKE_NO = "bikeNo"
        private const val OPT_ID = "optId"
        private const val OPT_TYPE = "optType"
        private const val scanType = "scanType"

        @JvmStatic
        fun launch(context: Context) {
            AppMethodBeat.i(114200)
            // Same as calling launchByType with type 1.
            launchByType(context, 1)
            AppMethodBeat.o(114200)
        }

        @JvmStatic
        fun launchByType(context: Context, type: Int) {
            AppMethodBeat.i(114201)
            val intent = Intent(context, ChangeBatteryScanQRCodeActivity::class.java)
            intent.putExtra(scanType, type)
            context.startActivity(intent)
            AppMethodBeat.o(114201)
        }

        @JvmStatic
        fun launchWithBundle(context: Activity, type: Bundle?) {
            AppMethodBeat.i(114199)
            val intent = Intent(context, ChangeBatteryScanQRCodeActivity::class.java)
            if (type != null) {
                // The Bundle extras go in first, so the scanType put afterwards overrides any
                // scanType the Bundle held. scanType is therefore always 1 here.
                intent.putExtras(type)
            }
            intent.putExtra(scanType, 1)
            context.startActivity(intent)
            AppMethodBeat.o(114199)
        }
    }
}
