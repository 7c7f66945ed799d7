/*
 * Opens a screen that shows one hand-to-hand transfer form, identified by its order number. The
 * Launcher puts the order number into the intent extras. init then hosts the detail fragment in
 * the layout's container and passes those same extras as the fragment's arguments. AppMethodBeat
 * calls bracket methods for Matrix tracing.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.fragment.FragmentManagementUtil
import com.tencent.matrix.trace.core.AppMethodBeat

class FullBatteryHandToHandFormItemDetailActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {
    override fun getContentView(): Int {
        return R.layout.activity_full_battery_hand_to_hand_form_item_detail
    }

    override fun init() {
        AppMethodBeat.i(110081);
        super.init()
        // The intent extras are forwarded unchanged, so the fragment's "orderNumber" argument is
        // whatever start put in.
        FragmentManagementUtil.showFragment(
            this,
            supportFragmentManager, R.id.businessFragmentContainer,
            FullBatteryHandToHandFormItemDetailFragment::class.java, "", intent.extras, true
        )
        AppMethodBeat.o(110081);
    }

    companion object Launcher {
        fun start(context: Context, orderNumber: String) {
            AppMethodBeat.i(110080);
            val intent = Intent(context, FullBatteryHandToHandFormItemDetailActivity::class.java)
            // This key must match the one the fragment reads in onViewCreated, or the fragment
            // sees an empty order number.
            intent.putExtra("orderNumber", orderNumber)
            context.startActivity(intent)
            AppMethodBeat.o(110080);
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Forwards every focus change to Matrix tracing after the base class has handled it.
        com.tencent.matrix.trace.core.AppMethodBeat.at(this, hasFocus)
    }
}
