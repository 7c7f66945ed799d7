/*
 * Hosts FullBatteryHandToHandListFragment in a screen with a top bar. The base class uses the
 * layout and top bar ids returned here, and init then adds the fragment into
 * businessFragmentContainer.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.ChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.fragment.FragmentManagementUtil
class FullBatteryHandToHandListActivity : ChangeBatteryBindLifeBaseBackActivity() {

    override fun getContentView(): Int = R.layout.activity_full_battery_hand_to_hand_list

    override fun getTopBarId(): Int = R.id.topBarView

    override fun init() {
        super.init()
        // Comes after super.init so the base setup, including the layout that holds the container,
        // is already done when the fragment is added.
        FragmentManagementUtil.addFragment(this, supportFragmentManager, R.id.businessFragmentContainer, FullBatteryHandToHandListFragment::class.java, true)
    }

    companion object
}
