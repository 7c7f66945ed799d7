/*
 * Shows the maintenance out-of-store application form screen in create or edit mode. Callers open
 * it through one of the two start overloads, which put a formStatus and, in the longer overload,
 * the order number, store name, spu info, remark and logistics fields into the Intent. init reads
 * formStatus to set the top bar title and right action. It then passes the whole extras bundle to
 * BatteryMaintainCreateOutStoreFormApplicationFragment, which is shown in
 * businessFragmentContainer.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.kout

import android.content.Context
import android.content.Intent

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.fragment.FragmentManagementUtil
import com.tencent.matrix.trace.core.AppMethodBeat

class BatteryMaintainCreateOutStoreFormApplicationActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {

    companion object CreateFormNavigator {

        /**
         * Sends only formStatus, so the fragment receives no order fields;
         * BatteryMaintainKOutStoreActivity uses this overload with "2" for a new form.
         */
        fun start(context: Context, status: String) {
            AppMethodBeat.i(110412)
            val intent = Intent(context, BatteryMaintainCreateOutStoreFormApplicationActivity::class.java)
            intent.putExtra("formStatus", status)
            context.startActivity(intent)
            AppMethodBeat.o(110412)
        }

        /**
         * Uses the same keys that the fragment later reads from the extras forwarded in init.
         */
        fun start(
            context: Context,
            status: String,
            orderNumber: String,
            storeName: String,
            spuInfo: String,
            remark: String,
            logisticsName: String,
            logisticsSn: String
        ) {
            AppMethodBeat.i(110413)
            val intent = Intent(context, BatteryMaintainCreateOutStoreFormApplicationActivity::class.java)
            intent.putExtra("formStatus", status)
            intent.putExtra("orderNumber", orderNumber)
            intent.putExtra("storeName", storeName)
            intent.putExtra("spuInfo", spuInfo)
            intent.putExtra("remark", remark)
            intent.putExtra("logisticsName", logisticsName)
            intent.putExtra("logisticsSn", logisticsSn)
            context.startActivity(intent)
            AppMethodBeat.o(110413)
        }
    }

    override fun init() {
        AppMethodBeat.i(110415)
        super.init()
        // The create title is the default and is replaced only when status is "1". For "2", the
        // right action gets its colour but no text or listener, so this title stays.
        topBar.setTitle("新建维保出库申请单")
        val status = intent?.extras?.getString("formStatus")
        if (!status.isNullOrEmpty()) {
            topBar.setRightActionColor(R.color.color_0084FF)
            // status "1" opens an existing form for editing
            if (status == "1") {
                topBar.setRightAction("取消")
                topBar.setTitle("编辑出库申请单")
                // Cancel only closes this activity; nothing else happens here.
                topBar.setOnRightActionClickListener {
                    AppMethodBeat.i(110414)
                    finish()
                    AppMethodBeat.o(110414)
                }
            }
        }
        // Forwards every extra, formStatus included, so the fragment sees the same mode the
        // activity chose.
        FragmentManagementUtil.showFragment(
            this,
            supportFragmentManager,
            R.id.businessFragmentContainer,
            BatteryMaintainCreateOutStoreFormApplicationFragment::class.java,
            "",
            intent.extras,
            true
        )
        AppMethodBeat.o(110415)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun getContentView(): Int {
        return R.layout.activity_creat_out_store_form_application
    }
}
