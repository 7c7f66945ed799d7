/*
 * Hosts the maintenance order form. launch puts an order number into the intent, and init hands it
 * to BatteryMaintainStoreInApplicationFormFragment in businessFragmentContainer, or shows a toast
 * when it is missing.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.kin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.android.bos.publicbundle.util.fragment.FragmentManagementUtil

class BatteryMaintainStoreInApplicationFormActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {
    override fun getContentView(): Int = R.layout.activity_battery_store_out_appliction_maintain_form

    override fun init() {
        super.init()
        val bundle = Bundle()
        // Because of the !!, extras that are present must contain ORDER_NUMBER. When there are no
        // extras at all, the expression falls back to "".
        val orderNumber = intent.extras?.let { it.getString(ORDER_NUMBER)!! } ?: ""
        // An extras bundle with no entries stops init after the toast, so no fragment is added.
        if (intent.extras?.isEmpty()!!) {
            ToastMaster.showToast("OrderNumber Can't be null")
            return
        }
        // An empty number, such as the "" that the list sends for a row without orderNo, shows a
        // toast instead of the form.
        if (orderNumber.isNotEmpty()) {
            bundle.putString(ORDER_NUMBER, orderNumber)
            FragmentManagementUtil.showFragment(this,
                    supportFragmentManager,
                    R.id.businessFragmentContainer,
                    BatteryMaintainStoreInApplicationFormFragment::class.java,
                    "",
                    bundle,
                    true)
        } else {
            ToastMaster.showToast("OrderNumber Can't be null")
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    companion object {

        private const val ORDER_NUMBER = "orderNumber"

        /**
         * ORDER_NUMBER is private, so other classes set the extra through this method.
         */
        fun launch(context: Context, orderNumber: String) {
            val intent = Intent(context, BatteryMaintainStoreInApplicationFormActivity::class.java)
            intent.putExtra(ORDER_NUMBER, orderNumber)
            context.startActivity(intent)
        }
    }
}
