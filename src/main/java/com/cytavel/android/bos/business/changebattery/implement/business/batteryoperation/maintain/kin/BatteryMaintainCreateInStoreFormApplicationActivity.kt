/*
 * Hosts the in-store application form fragment and sets up the top bar from the formStatus extra.
 * start packs the form fields into string extras. init reads formStatus to choose the right-hand
 * action, then hands the whole extras bundle to the fragment.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.kin

import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.fragment.FragmentManagementUtil
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.tencent.matrix.trace.core.AppMethodBeat

class BatteryMaintainCreateInStoreFormApplicationActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {
    override fun getContentView(): Int {
        return R.layout.activity_creat_out_store_form_maintain_application
    }

    override fun init() {
        AppMethodBeat.i(110328);
        super.init()
        val status = intent?.extras?.getString("formStatus")
        // A null or empty status leaves the top bar untouched. Any non-empty value recolors the
        // right action, but only "1" and "3" add text and a listener, so "2" from the list
        // screen's new button gets no action.
        if (!status.isNullOrEmpty()) {
            topBar.setRightActionColor(R.color.color_0084FF)
            // Status "1" relabels the screen for editing and makes the right action just finish
            // the activity.
            if (status == "1") {
                topBar.setRightAction("取消")
                topBar.setTitle("编辑入库申请单")
                topBar.setOnRightActionClickListener(object : TopBar.OnRightActionClickListener {
                    override fun onAction() {
                        AppMethodBeat.i(110326);
                        finish()
                        AppMethodBeat.o(110326);
                    }
                })
            } else if (status == "3") {
                // Status "3" shows the action text but wires the shared no-op listener, so tapping
                // does nothing and the default title stays.
                topBar.setRightAction("历史")
                topBar.setOnRightActionClickListener(NoOpActionListener)
            }
        }
        // The fragment receives the same extras bundle, so the keys written by start are available
        // to it.
        FragmentManagementUtil.showFragment(
            this,
            supportFragmentManager,
            R.id.businessFragmentContainer,
            BatteryMaintainCreateInStoreFormApplicationFragment::class.java,
            "",
            intent.extras,
            true
        )
        AppMethodBeat.o(110328);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    companion object Launcher {
        init {
            AppMethodBeat.i(110329);
            AppMethodBeat.o(110329);
        }

        /**
         * Each argument goes under a key of its own name, except status, which becomes formStatus;
         * battery_manufacturer may be null.
         */
        fun start(context: Context, status: String, orderNumber: String, storeName: String, spuInfo: String, remark: String, logisticsName: String,
                  logisticsSn: String, battery_manufacturer: String?) {
            AppMethodBeat.i(110325);
            val intent = Intent(context, BatteryMaintainCreateInStoreFormApplicationActivity::class.java)
            /**
             * formStatus:1 编辑申请单
             *            2 新建
             *
             * */
            intent.putExtra("formStatus", status)
            intent.putExtra("orderNumber", orderNumber)
            intent.putExtra("storeName", storeName)
            intent.putExtra("spuInfo", spuInfo)
            intent.putExtra("remark", remark)
            intent.putExtra("logisticsName", logisticsName)
            intent.putExtra("logisticsSn", logisticsSn)
            intent.putExtra("battery_manufacturer", battery_manufacturer)
            context.startActivity(intent)
            AppMethodBeat.o(110325);
        }
    }
}
