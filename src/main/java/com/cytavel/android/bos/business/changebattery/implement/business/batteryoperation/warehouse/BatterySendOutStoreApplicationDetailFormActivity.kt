/*
 * Shows the detail form of a send-out-store application. start launches the activity with an order
 * number extra. init hosts BatterySendOutStoreApplicationDetailFormFragment in the container and
 * passes it the full extras bundle.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse

import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.fragment.FragmentManagementUtil
import com.tencent.matrix.trace.core.AppMethodBeat

class BatterySendOutStoreApplicationDetailFormActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {

    companion object {
        /**
         * orderNumber is carried under the "orderNumber" extra key; the activity reads nothing
         * from it itself and only forwards the bundle.
         */
        fun start(context: Context, orderNumber: String) {
            AppMethodBeat.i(111319)
            context.startActivity(Intent(context, BatterySendOutStoreApplicationDetailFormActivity::class.java).putExtra("orderNumber",
                    orderNumber))
            AppMethodBeat.o(111319)
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_change_batter_battery_send_out_store_application_detail_form_activity
    }

    override fun init() {
        AppMethodBeat.i(111320)
        super.init()
        // intent.extras is passed whole, so any other extras a caller adds to the intent also
        // reach the fragment as arguments.
        FragmentManagementUtil.showFragment(this, supportFragmentManager, R.id.businessFragmentContainer,
                BatterySendOutStoreApplicationDetailFormFragment::class.java, "", intent.extras, true)
        AppMethodBeat.o(111320)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
