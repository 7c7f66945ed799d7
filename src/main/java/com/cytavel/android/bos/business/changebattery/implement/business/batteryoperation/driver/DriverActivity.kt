/*
 * Driver home screen with two tabs, driver operations and vouchers, that share one fragment
 * container. init styles the status bar and records a role value in preferences. It then wires
 * each tab's row to check its RadioButton and each RadioButton's check listener to swap the
 * fragment, restyle the top bar and container, and uncheck the other button. It finishes with a
 * simulated click on the driver row, so the driver tab is the first page shown.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.fragment.FragmentManagementUtil
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

class DriverActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    companion object {
        /**
         * Delegates with offWork = true, so callers that don't pass the flag still put it in the
         * extras.
         */
        fun start(context: Context) {
            AppMethodBeat.i(110043)
            DriverActivity.start(context, true)
            AppMethodBeat.o(110043)
        }

        fun start(context: Context, offWork: Boolean) {
            AppMethodBeat.i(110044)
            val intent = Intent(context, DriverActivity::class.java)
            intent.putExtra("offWork", offWork)
            context.startActivity(intent)
            AppMethodBeat.o(110044)
        }
    }

    override fun getContentView() = R.layout.business_changebattery_activity_driver_home

    /**
     * Forwards the activity's extras, including offWork, to DriverOperationFragment; showVoucher
     * passes no arguments to VoucherFragment.
     */
    private fun showDriverOperation() {
        AppMethodBeat.i(110050)
        val intent = intent
        FragmentManagementUtil.showFragment(this,
            supportFragmentManager, R.id.businessFragmentContainer,
            DriverOperationFragment::class.java, "", intent.extras, true)
        AppMethodBeat.o(110050)
    }

    private fun showVoucher() {
        AppMethodBeat.i(110051)
        FragmentManagementUtil.showFragmentByClass(this,
            supportFragmentManager, R.id.businessFragmentContainer,
            VoucherFragment::class.java, true)
        AppMethodBeat.o(110051)
    }

    override fun init() {
        AppMethodBeat.i(110049)
        super.init()
        // Clearing the translucent flag and letting the window draw the system bar background is
        // what lets the statusBarColor on the next line take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ResourceUtils.getColor(R.color.color_0b82f1)
        // Writes 7030 under "userRolePosition" every time init runs, and apply() saves it in the
        // background.
        PreferencesHelper.getEditor(this).putInt("userRolePosition", 7030).apply()
        // A row click only checks its RadioButton, and the fragment change happens in the check
        // listener. Tapping the tab that is already selected does nothing, because setChecked
        // notifies listeners only when the state changes.
        findViewById<LinearLayout>(R.id.driverOperationView).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                AppMethodBeat.i(110045)
                ClickTracker.trackClick(view)
                if (!findViewById<RadioButton>(R.id.driverOperation).isChecked) {
                    findViewById<RadioButton>(R.id.driverOperation).isChecked = true
                }
                AppMethodBeat.o(110045)
            }
        })
        findViewById<LinearLayout>(R.id.voucherOperationView).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                AppMethodBeat.i(110046)
                ClickTracker.trackClick(view)
                if (!findViewById<RadioButton>(R.id.voucherOperation).isChecked) {
                    findViewById<RadioButton>(R.id.voucherOperation).isChecked = true
                }
                AppMethodBeat.o(110046)
            }
        })
        // Unchecking driverOperation here fires that button's listener with isChecked false, which
        // does nothing, so only one tab stays checked and each switch shows only one fragment.
        findViewById<RadioButton>(R.id.voucherOperation).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            @Instrumented
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                AppMethodBeat.i(110047)
                ClickTracker.trackClick(button)
                if (isChecked) {
                    showVoucher()
                    topBar.setBackgroundColor(ResourceUtils.getColor(R.color.color_ffffff))
                    topBar.setTitleColor(R.color.color_black)
                    findViewById<LinearLayout>(R.id.businessFragmentContainer).setBackgroundColor(ResourceUtils.getColor(R.color.color_f6f6f6))
                    findViewById<RadioButton>(R.id.driverOperation).isChecked = false
                    topBar.setTitle(ResourceUtils.getString(R.string.change_battery_order))
                }
                AppMethodBeat.o(110047)
            }
        })
        // Mirrors the voucher listener: shows the driver fragment, gives the top bar a blue
        // background with white text, puts the gradient behind the container and unchecks
        // voucherOperation.
        findViewById<RadioButton>(R.id.driverOperation).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            @Instrumented
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                AppMethodBeat.i(110048)
                ClickTracker.trackClick(button)
                if (isChecked) {
                    showDriverOperation()
                    topBar.setBackgroundColor(ResourceUtils.getColor(R.color.color_0b82f1))
                    topBar.setTitleColor(R.color.color_ffffff)
                    findViewById<LinearLayout>(R.id.businessFragmentContainer).background = ResourceUtils.getDrawable(R.drawable.business_changebattery_bg_shape_blue_grdiate)
                    findViewById<RadioButton>(R.id.voucherOperation).isChecked = false
                    topBar.setTitle(ResourceUtils.getString(R.string.change_battery_battery_operation))
                }
                AppMethodBeat.o(110048)
            }
        })
        // This call has to come after the listeners are set, because checking driverOperation is
        // what shows DriverOperationFragment; if the layout already starts with it checked, no
        // listener fires and the container stays empty.
        findViewById<LinearLayout>(R.id.driverOperationView).callOnClick()
        AppMethodBeat.o(110049)
    }

}
