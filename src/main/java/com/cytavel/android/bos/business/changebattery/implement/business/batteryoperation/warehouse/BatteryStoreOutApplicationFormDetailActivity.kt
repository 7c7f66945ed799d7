/*
 * Hosts the out-of-store application form detail fragment in a screen with a back-enabled top bar.
 * Callers open it through start. init runs the base setup first and then adds the detail fragment
 * into the container.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse

import android.content.Context
import android.content.Intent

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.ChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.fragment.FragmentManagementUtil
import com.tencent.matrix.trace.core.AppMethodBeat

class BatteryStoreOutApplicationFormDetailActivity : ChangeBatteryBindLifeBaseBackActivity() {
    companion object {
        /**
         * The Intent carries no extras, so the detail shown does not depend on which caller or row
         * opened it.
         */
        fun start(context: Context) {
            AppMethodBeat.i(83130);
            var intent = Intent(context, BatteryStoreOutApplicationFormDetailActivity::class.java)
            context.startActivity(intent)
            AppMethodBeat.o(83130);
        }

    }

    override fun getContentView(): Int {
        return R.layout.business_change_battery_battery_store_out_application_form_detail
    }

    override fun getTopBarId(): Int {
        return R.id.topBarView
    }

    override fun init() {
        AppMethodBeat.i(83131);
        super.init()

        // Adds the detail fragment into businessFragmentContainer after super.init has run. The
        // meaning of the final true flag lies in FragmentManagementUtil.
        FragmentManagementUtil.addFragment(this, supportFragmentManager, R.id.businessFragmentContainer, BatteryStoreOutApplicationFormDetailFragment::class.java, true)
        AppMethodBeat.o(83131);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }


}
