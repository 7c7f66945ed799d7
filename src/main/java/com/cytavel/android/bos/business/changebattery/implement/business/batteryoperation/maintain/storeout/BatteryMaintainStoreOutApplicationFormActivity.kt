/*
 * Hosts the maintenance store-out application form fragment for one order number, which arrives in
 * the "orderNumber" intent extra set by start. init sets the title, wires the top-bar back action
 * and, when the number is present, puts BatteryMaintainStoreOutApplicationFormFragment into
 * businessFragmentContainer with the number in its arguments; otherwise it only shows a toast. The
 * top-bar back action and the system back key both go through redirectAndFinish, so leaving the
 * page always follows the same path.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.storeout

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

class BatteryMaintainStoreOutApplicationFormActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {
    companion object launcher {
        /**
         * Callers must pass the order number here, because init reads it back from the intent
         * under the same "orderNumber" key.
         */
        fun start(context: Context, orderNumber: String) {
            AppMethodBeat.i(110667);
            val intent = Intent(context, BatteryMaintainStoreOutApplicationFormActivity::class.java)
            intent.putExtra("orderNumber", orderNumber)
            context.startActivity(intent)
            AppMethodBeat.o(110667);
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_battery_store_out_appliction_maintain_form
    }

    override fun init() {
        AppMethodBeat.i(110669);
        super.init()
        topBar.titleTv.text = "维保出库申请单"
        val bundle = Bundle()
        val intent = intent
        // The elvis fallback makes this value non-null, so a missing intent, extras or key all
        // become an empty string, and the emptiness test below is what rejects them.
        val orderNumber: String? = intent?.extras?.getString("orderNumber") ?: ""
        topBar.setOnLeftClickListener(object : TopBar.OnLeftClickListener {
            override fun onAction() {
                AppMethodBeat.i(110668);
                redirectAndFinish()
                AppMethodBeat.o(110668);
            }
        })

        val intentBundle = intent.extras
        // The fragment gets a fresh Bundle holding only the order number, not the activity's own
        // extras.
        if (!intentBundle.isEmpty && orderNumber != null && orderNumber.isNotEmpty()) {
            bundle.putString("orderNumber", orderNumber)
            FragmentManagementUtil.showFragment(
                    this,
                    supportFragmentManager,
                    R.id.businessFragmentContainer,
                    BatteryMaintainStoreOutApplicationFormFragment::class.java,
                    "",
                    bundle,
                    true)
        } else {
            // With no order number the container stays empty, and the page can still be left
            // through the back action.
            ToastMaster.showToast("OrderNumber Can't be null")
        }
        AppMethodBeat.o(110669);
    }

    /**
     * The default back behaviour is replaced so the role-based redirect runs before the activity
     * closes.
     */
    override fun onBackPressed() {
        AppMethodBeat.i(110671);
        redirectAndFinish()
        AppMethodBeat.o(110671);
    }

    // Opens the operator screen for role 7031 before closing this page.
    private fun redirectAndFinish() {
        AppMethodBeat.i(110670);
        // When the preference was never stored, the -1 default matches no case and the page just
        // closes.
        val userRolePosition = PreferencesHelper.getPreferences(this).getInt("userRolePosition", -1)
        when (userRolePosition) {
            7030 -> {
            }
            7031 -> {
                OperatorAroundActivity.open(this);
            }
            else -> {
            }
        }
        // finish runs after every branch, so in the 7031 case the operator screen is started first
        // and this page is closed behind it.
        finish()
        AppMethodBeat.o(110670);
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }


}
