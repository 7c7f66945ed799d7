/*
 * Displays a back-to-store application form for one order number by hosting
 * BackToStoreTransportApplicationFormFragment inside this activity's container. start puts the
 * order number into the launch intent, and init hands the intent extras to the fragment. Both the
 * system back key and the top bar's left button go through onBackPressed, which opens
 * OperatorBatteryReturnInStoreActivity and closes this screen.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.view.activity.OperatorBatteryReturnInStoreActivity
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.fragment.FragmentManagementUtil
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.tencent.matrix.trace.core.AppMethodBeat

class BatteryBackToStoreApplicationFormOnlyForShowActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {
    companion object {
        /**
         * @param orderNumber 单号
         */
        fun start(context: Context, orderNumber: String) {
            // AppMethodBeat.i and AppMethodBeat.o bracket the method body for Matrix method
            // tracing, and the i and o calls in one method share the same id.
            AppMethodBeat.i(109863);
            context.startActivity(Intent(context, BatteryBackToStoreApplicationFormOnlyForShowActivity::class.java).apply {
                // The hosted fragment can read this "orderNumber" value because init passes
                // intent.extras to it.
                putExtra("orderNumber", orderNumber)
            })
            AppMethodBeat.o(109863);
        }
    }

    override fun getContentView(): Int {
        val contentView = R.layout.activity_battery_back_to_store_application_form
        return contentView
    }

    override fun init() {
        AppMethodBeat.i(109866);
        super.init()
        // The left button reuses onBackPressed, so both ways out of the screen take the same
        // navigation path.
        topBar.setOnLeftClickListener(object : TopBar.OnLeftClickListener {
            override fun onAction() {
                AppMethodBeat.i(109864);
                onBackPressed()
                AppMethodBeat.o(109864);
            }

        })
        // The fragment gets the launch extras, which include the order number set by start.
        FragmentManagementUtil.showFragment(
            this,
            supportFragmentManager,
            R.id.businessFragmentContainer,
            BackToStoreTransportApplicationFormFragment::class.java,
            "",
            intent.extras,
            true
        )
        AppMethodBeat.o(109866);
    }

    override fun onBackPressed() {
        AppMethodBeat.i(109865);
        super.onBackPressed()
        // After the default back handling, OperatorBatteryReturnInStoreActivity is opened with
        // true and this activity is finished, so leaving this screen lands on that activity.
        OperatorBatteryReturnInStoreActivity.openActivity(this, true)
        finish()
        AppMethodBeat.o(109865);
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports window focus changes to AppMethodBeat for tracing.
        AppMethodBeat.at(this, hasFocus);
    }

    
}
