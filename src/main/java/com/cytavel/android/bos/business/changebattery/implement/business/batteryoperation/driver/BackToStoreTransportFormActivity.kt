/*
 * Hosts a back-to-store transport form for one order. start puts the order number into the launch
 * intent under the "orderNumber" extra. init then shows BackToStoreTransportFormFragment in
 * businessFragmentContainer and passes it that intent's extras bundle, which is how the fragment
 * gets the order number.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.fragment.FragmentManagementUtil
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * Hosts [BackToStoreTransportFormFragment], passing the launch intent's extras to it.
 */
class BackToStoreTransportFormActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {

    companion object {

        /**
         * The "orderNumber" key set here must match the key the fragment reads from the extras it
         * receives in init.
         */
        fun start(context: Context, orderNumber: String) {
            AppMethodBeat.i(109810)
            val intent = Intent(context, BackToStoreTransportFormActivity::class.java)
            intent.putExtra("orderNumber", orderNumber)
            context.startActivity(intent)
            AppMethodBeat.o(109810)
        }
    }

    override fun getContentView() = R.layout.activity_back_to_store_trasoprt_form

    override fun init() {
        AppMethodBeat.i(109811)
        // super.init runs first so that the base activity finishes its own setup before the
        // fragment is added to the container.
        super.init()
        FragmentManagementUtil.showFragment(
                this, supportFragmentManager, R.id.businessFragmentContainer, BackToStoreTransportFormFragment::class.java, "", intent.extras, true)
        AppMethodBeat.o(109811)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Passes window focus changes to the Matrix tracer.
        AppMethodBeat.at(this, hasFocus)
    }
}
