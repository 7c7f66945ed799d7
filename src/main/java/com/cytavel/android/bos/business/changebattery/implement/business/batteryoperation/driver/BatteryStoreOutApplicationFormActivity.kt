/*
 * Hosts BatteryStoreOutApplicationFormFragment for one order number. The number arrives in the
 * "orderNumber" intent extra that Launcher sets. If the number is null or empty, only a toast is
 * shown and no fragment is added. Both the top bar's left button and the system back press leave
 * through navigateByRole. navigateByRole chooses a home screen from a stored role value and then
 * finishes this activity.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity.OperatorAroundActivity
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.android.bos.publicbundle.util.fragment.FragmentManagementUtil
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.tencent.matrix.trace.core.AppMethodBeat

class BatteryStoreOutApplicationFormActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {

    companion object {
        @JvmStatic
        val launcher: BatteryStoreOutApplicationFormActivity.Launcher

        init {
            AppMethodBeat.i(109935)
            launcher = BatteryStoreOutApplicationFormActivity.Launcher()
            AppMethodBeat.o(109935)
        }
    }

    override fun init() {
        AppMethodBeat.i(109932)
        super.init()
        val args = Bundle()
        // Reads the order number from the extras Launcher.launch filled in. It is null if the
        // activity was started without them.
        val orderNumber = intent.extras?.getString("orderNumber")
        topBar.setOnLeftClickListener(object : TopBar.OnLeftClickListener {
            override fun onAction() {
                AppMethodBeat.i(109931)
                navigateByRole()
                AppMethodBeat.o(109931)
            }
        })
        // An empty or missing number stops the fragment from being shown, so the screen stays
        // empty apart from the toast.
        if (orderNumber.isNullOrEmpty()) {
            ToastMaster.showToast("OrderNumber Can't be null")
        } else {
            // Copies the number under the same key, so the fragment reads it from its arguments.
            args.putString("orderNumber", orderNumber)
            FragmentManagementUtil.showFragment(this, supportFragmentManager, R.id.businessFragmentContainer, BatteryStoreOutApplicationFormFragment::class.java, "", args, true)
        }
        AppMethodBeat.o(109932)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_battery_store_out_appliction_form
    }

    class Launcher {

        /**
         * orderNumber may be null. A null value reaches init and triggers the toast there.
         */
        fun launch(context: Context, orderNumber: String?) {
            AppMethodBeat.i(109930)
            context.startActivity(Intent(context, BatteryStoreOutApplicationFormActivity::class.java).apply {
                putExtra("orderNumber", orderNumber)
            })
            AppMethodBeat.o(109930)
        }
    }

    // returns to the home screen of the stored user role
    private fun navigateByRole() {
        AppMethodBeat.i(109933)
        // The stored "userRolePosition" defaults to -1 when absent. That value, like any value
        // other than 7030 or 7031, starts nothing.
        when (PreferencesHelper.getPreferences(this).getInt("userRolePosition", -1)) {
            7030 -> {
                startActivity(Intent(this, DriverActivity::class.java))
            }
            7031 -> {
                OperatorAroundActivity.open(this)
            }
            else -> {
            }
        }
        // Runs after every branch, so this screen always closes, even when no other screen was
        // opened.
        finish()
        AppMethodBeat.o(109933)
    }

    /**
     * super is not called. Back presses follow the same role-based route as the top bar, and
     * finish() there closes the activity.
     */
    override fun onBackPressed() {
        AppMethodBeat.i(109934)
        navigateByRole()
        AppMethodBeat.o(109934)
    }
}
