/*
 * Hosts the back-to-store warehouse application form and sends both of its exits to
 * MyBatteryReturnInStoreWarehouseActivity. start puts the order number into the intent. init shows
 * BackToStoreWareHouseApplicationFormFragment with those extras and replaces the top bar's
 * left-click handler. onBackPressed gives the back key the same destination.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse

import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity.MyBatteryReturnInStoreWarehouseActivity
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.fragment.FragmentManagementUtil
import com.tencent.matrix.trace.core.AppMethodBeat

class BatteryBackToStoreWareHouseApplicationFormActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {
    companion object {
        /**
         * The order number is stored under "orderNumber" and reaches the fragment unchanged
         * through intent.extras.
         */
        fun start(context: Context, orderNumber: String) {
            AppMethodBeat.i(111312)
            context.startActivity(Intent(context, BatteryBackToStoreWareHouseApplicationFormActivity::class.java).putExtra("orderNumber",
                    orderNumber))
            AppMethodBeat.o(111312)
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_battery_back_to_store_application_form
    }

    override fun init() {
        AppMethodBeat.i(111314)
        super.init()
        // This handler does not call onBackPressed, so the left button and the back key reach the
        // same screen by separate paths; a change to one must be copied to the other.
        topBar.setOnLeftClickListener {
            AppMethodBeat.i(111313)
            MyBatteryReturnInStoreWarehouseActivity.openActivity(this)
            AppMethodBeat.o(111313)
        }
        FragmentManagementUtil.showFragment(this, supportFragmentManager, R.id.businessFragmentContainer,
                BackToStoreWareHouseApplicationFormFragment::class.java, "", intent.extras, true)
        AppMethodBeat.o(111314)
    }

    override fun onBackPressed() {
        AppMethodBeat.i(111315)
        // The default back handling runs first, and only after it returns is the warehouse return
        // screen opened.
        super.onBackPressed()
        MyBatteryReturnInStoreWarehouseActivity.openActivity(this)
        AppMethodBeat.o(111315)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
