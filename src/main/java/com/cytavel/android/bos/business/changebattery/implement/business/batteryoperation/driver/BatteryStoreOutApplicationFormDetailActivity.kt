/*
 * Hosts BatteryStoreOutApplicationFormDetailFragment inside businessFragmentContainer. It hands
 * the fragment the intent's extras unchanged, so the fragment receives the "deliveryOrderNo" value
 * that Launcher.launch puts in. The transport-form list is the caller that supplies that number.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import android.content.Context
import android.content.Intent

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.fragment.FragmentManagementUtil
import com.tencent.matrix.trace.core.AppMethodBeat

class BatteryStoreOutApplicationFormDetailActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {

    companion object {
        @JvmStatic
        val launcher: BatteryStoreOutApplicationFormDetailActivity.Launcher

        init {
            AppMethodBeat.i(109941)
            launcher = BatteryStoreOutApplicationFormDetailActivity.Launcher()
            AppMethodBeat.o(109941)
        }
    }

    override fun init() {
        AppMethodBeat.i(109940)
        super.init()
        // The extras bundle becomes the fragment's arguments as-is. It is null if the activity was
        // started without extras.
        FragmentManagementUtil.showFragment(this, supportFragmentManager, R.id.businessFragmentContainer, BatteryStoreOutApplicationFormDetailFragment::class.java, "", intent.extras, true)
        AppMethodBeat.o(109940)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun getContentView(): Int {
        return R.layout.activity_battery_store_out_application_form_detail
    }

    class Launcher {

        /**
         * The number can be an empty string, for example when the tapped list row had none.
         */
        fun launch(context: Context, deliveryOrderNumber: String) {
            AppMethodBeat.i(109939)
            context.startActivity(Intent(context, BatteryStoreOutApplicationFormDetailActivity::class.java).apply {
                putExtra("deliveryOrderNo", deliveryOrderNumber)
            })
            AppMethodBeat.o(109939)
        }
    }
}
