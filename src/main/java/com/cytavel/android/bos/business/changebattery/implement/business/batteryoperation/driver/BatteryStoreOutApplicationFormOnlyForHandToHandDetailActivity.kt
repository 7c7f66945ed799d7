/*
 * Shows a store-out application form detail screen by placing
 * BatteryStoreOutApplicationFormDetailFragment in the layout's container. The fragment receives
 * this activity's intent extras, so it reads whatever the caller put in the launching intent. Both
 * the top bar's left button and the system back key open DriverActivity and then finish this
 * activity, so leaving this screen always lands on the driver screen.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import android.content.Intent
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.fragment.FragmentManagementUtil
import com.cytavel.android.bos.publicbundle.widget.TopBar

class BatteryStoreOutApplicationFormOnlyForHandToHandDetailActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {

    override fun getContentView(): Int {
        return R.layout.activity_battery_store_out_application_form_detail
    }

    // 向Activity中添加fragment
    override fun init() {
        super.init()

        // The left button does not take the normal back path; it goes straight to DriverActivity
        // and closes this screen.
        topBar.setOnLeftClickListener(object : TopBar.OnLeftClickListener {
            override fun onAction() {
                this@BatteryStoreOutApplicationFormOnlyForHandToHandDetailActivity.startActivity(Intent(this@BatteryStoreOutApplicationFormOnlyForHandToHandDetailActivity, DriverActivity::class.java))
                this@BatteryStoreOutApplicationFormOnlyForHandToHandDetailActivity.finish()
            }
        })

        FragmentManagementUtil.showFragment(this, supportFragmentManager, R.id.businessFragmentContainer,
                BatteryStoreOutApplicationFormDetailFragment::class.java, "", intent.extras, true)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        this.startActivity(Intent(this, DriverActivity::class.java))
        this.finish()
    }

    companion object
}
