/*
 * Shows returned batteries that are in store across four tabs, each a
 * MyBatteryReturnInStoreListWarehouseFragment. init loads the tab titles from a string array and
 * builds the fragments. It hands titles and fragments to SlidingTabLayout together with the
 * ViewPager, then selects the first tab. openActivity starts the screen with no extras.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.MyBatteryReturnInStoreListWarehouseFragment
import com.cytavel.android.bos.moped.business.stroehouse.widget.SlidingTabLayout
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.ArrayList

class MyBatteryReturnInStoreWarehouseActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {

    private lateinit var listTitle: Array<String>
    private val listFragment = ArrayList<Fragment>()

    companion object {

        fun openActivity(context: Context) {
            AppMethodBeat.i(113321)
            Intent(context, MyBatteryReturnInStoreWarehouseActivity::class.java).run { context.startActivity(this) }
            AppMethodBeat.o(113321)
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_my_battery_return_in_store
    }

    override fun init() {
        AppMethodBeat.i(113322)
        super.init()
        listTitle = resources.getStringArray(R.array.operation_battery_return_in_store_in_list_tab)
        // Titles and fragments pair by list index. This add order, not the first argument's value,
        // decides which fragment sits under which title, so the string array must follow the same
        // order.
        listFragment.run {
            add(MyBatteryReturnInStoreListWarehouseFragment.newInstance(0, 11))
            add(MyBatteryReturnInStoreListWarehouseFragment.newInstance(3, 11))
            add(MyBatteryReturnInStoreListWarehouseFragment.newInstance(1, 11))
            add(MyBatteryReturnInStoreListWarehouseFragment.newInstance(2, 11))
        }
        findViewById<SlidingTabLayout>(R.id.slidingTab).setViewPager(
            findViewById(R.id.viewPager),
            listTitle,
            this,
            listFragment
        )
        // The screen opens on the first fragment added, the one built with 0 as its first
        // argument.
        findViewById<SlidingTabLayout>(R.id.slidingTab).currentTab = 0
        AppMethodBeat.o(113322)
    }
}
