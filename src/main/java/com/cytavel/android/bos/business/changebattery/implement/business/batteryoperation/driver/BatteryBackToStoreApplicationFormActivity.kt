/*
 * Hosts a single fragment that handles a back-to-store application form. start places the order
 * number in the intent under "orderNumber". init runs the base initialisation and then shows
 * BackToStoreTransportApplicationFormFragment in businessFragmentContainer. The intent's extras
 * are passed to showFragment, and this is how the order number reaches the form.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.fragment.FragmentManagementUtil
import com.tencent.matrix.trace.core.AppMethodBeat

class BatteryBackToStoreApplicationFormActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {
    companion object BackToStoreApplicationFormLauncher {
        init {
            AppMethodBeat.i(109860)
            AppMethodBeat.o(109860)
        }

        fun start(context: Context, orderNumber: String) {
            AppMethodBeat.i(109858)
            context.startActivity(
                Intent(
                    context,
                    BatteryBackToStoreApplicationFormActivity::class.java
                ).apply {
                    // The order number reaches the fragment only through these extras, which init
                    // passes on, so the key here must match the key the fragment reads.
                    putExtra("orderNumber", orderNumber)
                })
            AppMethodBeat.o(109858)
        }
    }

    override fun getContentView(): Int = R.layout.activity_battery_back_to_store_application_form


    override fun init() {
        AppMethodBeat.i(109859)
        super.init()
        // This call is made on every init and passes the whole extras bundle. intent.extras is
        // null when the activity is started by some route other than start.
        FragmentManagementUtil.showFragment(
            this,
            supportFragmentManager,
            R.id.businessFragmentContainer,
            BackToStoreTransportApplicationFormFragment::class.java,
            "",
            intent.extras,
            true
        )
        AppMethodBeat.o(109859)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

}
