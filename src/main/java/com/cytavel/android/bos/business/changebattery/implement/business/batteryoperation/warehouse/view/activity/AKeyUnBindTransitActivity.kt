/*
 * Screen for unbinding a battery from transit. A scanned code arrives through onScanFinished from
 * the scan-gun base activity and is checked for the battery prefix and length; a valid code opens
 * UnBindTransitBatteryDialogFragment. Besides the gun, the top bar opens the Bluetooth device
 * list, and a text button hands off to the presenter to scan with the phone camera. The presenter
 * is built lazily, so it exists only once that button is first tapped.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity

import android.content.Intent

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.WarehouseFormContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl.AKeyUnBindTransitPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.fragment.UnBindTransitBatteryDialogFragment
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.CBScanCodeGunBaseActivity
import com.cytavel.android.bos.business.changebattery.implement.util.SpanUtils
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_akey_unbind_transit.*

class AKeyUnBindTransitActivity : CBScanCodeGunBaseActivity(), WarehouseFormContract.View {

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_akey_unbind_transit
    }

    override fun init() {
        AppMethodBeat.i(113231);
        super.init()

        tvTips.text = SpanUtils.colorStringRes(R.string.change_battery_transit_unbind_transit_tips, R.color.color_f17d00, 3, 6)

        topBar.setOnRightActionClickListener(object : com.cytavel.android.bos.publicbundle.widget.TopBar.OnRightActionClickListener {
            override fun onAction() {
                AppMethodBeat.i(113225);
                openBluetoothDeviceList()
                AppMethodBeat.o(113225);
            }
        })

        tvScanByPhone.setOnClickListener(object : android.view.View.OnClickListener {
            @Instrumented override fun onClick(view: android.view.View?) {
                AppMethodBeat.i(113226);
                ClickTracker.trackClick(view)
                presenter.openScanActivity()

                AppMethodBeat.o(113226);
            }
        })

        AppMethodBeat.o(113231);
    }

    // Codes not starting with batteryCodePrefix are ignored with no message. A prefixed code is
    // passed through TextFilter.stripNonAlphanumeric and the result must be exactly 10 characters
    // long. The dialog receives that filtered value, not the raw scan. For example, a prefixed
    // code whose filtered form has 9 characters shows the scan error instead.
    override fun onScanFinished(code: String) {
        AppMethodBeat.i(113232);
        if (code.startsWith(batteryCodePrefix)) {
            if (TextFilter.stripNonAlphanumeric(code).length == 10) {
                UnBindTransitBatteryDialogFragment.show(this, TextFilter.stripNonAlphanumeric(code))
            } else {
                showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
            }
        }
        AppMethodBeat.o(113232);
    }

    // Built on first access, with this activity passed for all three constructor arguments; in
    // this screen only the phone-scan click touches it.
    private val presenter: AKeyUnBindTransitPresenterImpl by lazy {
        AppMethodBeat.i(113228);
        val impl = AKeyUnBindTransitPresenterImpl(this, this, this)
        AppMethodBeat.o(113228);
        impl
    }


    init {

        AppMethodBeat.i(113233);
        AppMethodBeat.o(113233);
    }

    companion object {
        /**
         * Only scanned codes starting with this text are treated as battery codes in
         * onScanFinished.
         */
        private const val batteryCodePrefix = "Z"

        init {
            AppMethodBeat.i(113229);
            AppMethodBeat.o(113229);
        }

        /**
         * Starts the screen with no extras, so nothing is passed in.
         */
        fun openActivity(context: android.content.Context) {
            AppMethodBeat.i(113224);
            context.startActivity(Intent(context, AKeyUnBindTransitActivity::class.java))
            AppMethodBeat.o(113224);
        }
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
