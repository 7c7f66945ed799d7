/*
 * Shows the maintenance outbound application form for one order number. launch puts the number
 * into the intent, and init reads it back, copies it into a new bundle and shows the form fragment
 * in the container with that bundle. If the extras are empty or the number is null or empty, init
 * shows a toast and shows no fragment.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.kout

import android.content.Context
import android.content.Intent

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.android.bos.publicbundle.util.fragment.FragmentManagementUtil

/**
 * 维保出库申请单界面
 */
class BatteryMaintainStoreKOutApplicationFormActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {
    companion object Navigator {
        fun launch(context: Context, orderNumber: String) {
            context.startActivity(Intent(context, BatteryMaintainStoreKOutApplicationFormActivity::class.java).apply {
                this.putExtra("orderNumber", orderNumber)
            })
        }
    }


    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_battery_store_out_appliction_form
    }

    override fun init() {
        super.init()
        topBar.setTitle("维保出库申请单")
        val data= intent.extras
        val orderNumber=data?.getString("orderNumber")
        val bundle = android.os.Bundle()
        // Empty extras and a blank number both end with the same toast and return before any
        // fragment is shown.
        if(!data.isEmpty){
            if(!orderNumber.isNullOrEmpty()){
                bundle.putString("orderNumber",orderNumber)
            }else{
                ToastMaster.showToast("OrderNumber Can't be null")
                return
            }
        }else{
            ToastMaster.showToast("OrderNumber Can't be null")
            return
        }
        // The fragment gets only orderNumber, under the same key that launch used.
        FragmentManagementUtil.showFragment(
            this,
            this.supportFragmentManager,
            R.id.businessFragmentContainer,
            BatteryMaintainStoreKOutApplicationFormFragment::class.java,
            "",
            bundle,
            true
        )
    }
}
