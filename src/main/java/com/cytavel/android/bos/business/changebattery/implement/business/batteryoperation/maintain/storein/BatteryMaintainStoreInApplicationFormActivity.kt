/*
 * Hosts the maintenance store-in application form fragment for one order number, which start
 * passes in as the "orderNumber" extra. init reads the extra and wires the top bar back button. It
 * then shows the form fragment with the order number, or shows a toast when the number is missing.
 * The top bar back button and the system back press both go through exitByRole. Activity results
 * are passed on to the form fragment.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.storein

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity.OperatorAroundActivity
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.android.bos.publicbundle.util.fragment.FragmentManagementUtil
import com.tencent.matrix.trace.core.AppMethodBeat

class BatteryMaintainStoreInApplicationFormActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {

    /**
     * Set only when the form fragment was shown; while it is null, onActivityResult does not pass
     * results on.
     */
    private var contentFragment: Fragment? = null

    /**
     * Reads the stored "userRolePosition" (default -1); only 7031 opens the operator screen, and
     * every role then finishes this activity.
     */
    private fun exitByRole() {
        AppMethodBeat.i(110540)
        val context: Context = this
        when (PreferencesHelper.getPreferences(context).getInt("userRolePosition", -1)) {
            // nothing to open for this role
            7030 -> {
            }
            7031 -> OperatorAroundActivity.open(context)
        }
        finish()
        AppMethodBeat.o(110540)
    }

    override fun getContentView(): Int {
        return R.layout.activity_battery_store_out_appliction_maintain_form
    }

    override fun init() {
        AppMethodBeat.i(110538)
        super.init()
        val bundle = Bundle()
        val data = intent.extras
        // Stays empty when the intent has no extras, which leads to the toast below.
        var orderNumber = ""
        data?.let {
            orderNumber = it.getString("orderNumber")
        }
        topBar.setOnLeftClickListener {
            AppMethodBeat.i(110537)
            exitByRole()
            AppMethodBeat.o(110537)
        }
        // Both failure branches show the same toast and leave the container without a fragment.
        if (!data.isEmpty) {
            if (!orderNumber.isNullOrEmpty()) {
                bundle.putString("orderNumber", orderNumber)
                contentFragment = FragmentManagementUtil.showFragment(this, supportFragmentManager,
                        R.id.businessFragmentContainer, BatteryMaintainStoreInApplicationFormFragment::class.java, "", bundle,
                        true)
            } else {
                ToastMaster.showToast("OrderNumber Can't be null")
            }
        } else {
            ToastMaster.showToast("OrderNumber Can't be null")
        }
        AppMethodBeat.o(110538)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(110539)
        super.onActivityResult(requestCode, resultCode, data)
        // Passes on to the form fragment the results of activities started from this screen.
        contentFragment?.onActivityResult(requestCode, resultCode, data)
        AppMethodBeat.o(110539)
    }

    /**
     * Skips super, so back never pops fragments and always exits through exitByRole.
     */
    override fun onBackPressed() {
        AppMethodBeat.i(110541)
        exitByRole()
        AppMethodBeat.o(110541)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    companion object {
        /**
         * Puts the order number under the "orderNumber" key that init reads, then opens the form
         * activity.
         */
        fun start(context: Context, orderNumber: String) {
            AppMethodBeat.i(110536)
            val intent = Intent(context, BatteryMaintainStoreInApplicationFormActivity::class.java)
            intent.putExtra("orderNumber", orderNumber)
            context.startActivity(intent)
            AppMethodBeat.o(110536)
        }
    }
}
