/*
 * Hosts BackToStoreMaintainFragment. start stores the order number in the intent under
 * "orderNumber", and init forwards the intent's extras to FragmentManagementUtil.showFragment,
 * where the fragment reads them back through that same key.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.storein

import android.content.Context
import android.content.Intent

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.fragment.FragmentManagementUtil

class BatteryBackToStoreMaintainFormActivity: BusinessChangeBatteryBindLifeBaseBackActivity()  {
    companion object FormActivityLauncher {
        fun start(context: Context, orderNumber: String) {
            val intent = Intent(context, BatteryBackToStoreMaintainFormActivity::class.java)
            intent.putExtra("orderNumber", orderNumber)
            context.startActivity(intent)
        }
    }
    /**
     * super.init() runs first. The fragment then goes into businessFragmentContainer, which
     * belongs to the layout that getContentView returns.
     */
    override fun init() {
        super.init()
        
        FragmentManagementUtil.showFragment(this, supportFragmentManager, R.id.businessFragmentContainer, BackToStoreMaintainFragment::class.java, "", intent.extras, true)
        
    }

    override fun getContentView(): Int {
        return R.layout.activity_battery_back_to_store_maintian_application_form
    }

}
