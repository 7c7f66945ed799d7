/*
 * Hosts the back-to-store transport form. start launches the screen with an order number as an
 * intent extra. init then places BackToStoreTransportFormFragment in the container and hands it
 * the whole extras bundle.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse

import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.fragment.FragmentManagementUtil
import com.tencent.matrix.trace.core.AppMethodBeat

class BatteryBackToStoreTransportApplicationFormActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {
    companion object {
        /**
         * Callers must supply orderNumber, which is stored under the extra key "orderNumber" and
         * reaches the fragment as part of the forwarded extras.
         */
        fun start(context: Context, orderNumber: String) {
            AppMethodBeat.i(111307)
            context.startActivity(Intent(context, BatteryBackToStoreTransportApplicationFormActivity::class.java).putExtra("orderNumber",
                    orderNumber))
            AppMethodBeat.o(111307)
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_battery_back_to_store_transport_application_form
    }

    override fun init() {
        AppMethodBeat.i(111308)
        // The base setup runs before the fragment is attached to the container.
        super.init()
        FragmentManagementUtil.showFragment(this, supportFragmentManager, R.id.businessFragmentContainer,
                BackToStoreTransportFormFragment::class.java, "", intent.extras, true)
        AppMethodBeat.o(111308)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports the focus change to the Matrix trace tool, which the AppMethodBeat.i and o pairs
        // in the other methods also feed.
        AppMethodBeat.at(this, hasFocus)
    }
}
