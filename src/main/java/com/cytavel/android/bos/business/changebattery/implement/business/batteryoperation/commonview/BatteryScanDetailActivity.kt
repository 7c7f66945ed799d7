/*
 * Hosts the battery scan detail list in a screen with a top bar. The base class inflates the
 * layout and finds the top bar by the ids returned here, then init places
 * BatteryScanDetailFragment into the container.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.ChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.fragment.FragmentManagementUtil
class BatteryScanDetailActivity : ChangeBatteryBindLifeBaseBackActivity() {

    override fun getContentView(): Int = R.layout.business_change_battery_scan_detail_activity

    override fun getTopBarId(): Int = R.id.topBarView

    override fun init() {
        super.init()
        // Runs after super.init so the base setup, including the inflated layout that holds
        // businessFragmentContainer, is already done when the fragment is added.
        FragmentManagementUtil.addFragment(this, supportFragmentManager, R.id.businessFragmentContainer, BatteryScanDetailFragment::class.java, true)
    }

    companion object
}
