/*
 * Hosts the form for issuing an outbound store application, with a top bar that depends on the
 * form status. start puts the status, order number, store name, spu info and remark into the
 * intent extras. init reads formStatus to set the top bar's right action and title, then shows
 * CreateOutStoreFormApplicationFragment with the whole extras bundle.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.fragment.FragmentManagementUtil
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.tencent.matrix.trace.core.AppMethodBeat

class CreateOutStoreFormApplicationActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {

    companion object {
        fun start(context: Context,
                  status: String,
                  orderNumber: String,
                  storeName: String,
                  spuInfo: String,
                  remark: String) {
            AppMethodBeat.i(110018)
            val intent = Intent(context, CreateOutStoreFormApplicationActivity::class.java)
            intent.putExtra("formStatus", status)
            intent.putExtra("orderNumber", orderNumber)
            intent.putExtra("storeName", storeName)
            intent.putExtra("spuInfo", spuInfo)
            intent.putExtra("remark", remark)
            context.startActivity(intent)
            AppMethodBeat.o(110018)
        }
    }

    override fun getContentView() = R.layout.activity_creat_out_store_form_application

    override fun init() {
        AppMethodBeat.i(110021)
        super.init()
        val intent = intent
        // A null or empty status leaves the top bar as the base class set it up; only a non-empty
        // value changes the right action's color.
        val string = intent?.extras?.getString("formStatus")
        if (!string.isNullOrEmpty()) {
            topBar.setRightActionColor(R.color.color_0084FF)
            // Status "1" sets the edit title and a cancel action that calls finish(). Status "3"
            // sets a history action that opens BatteryApplicationFormDetail and leaves the title
            // as it is. Any other non-empty value changes only the action color.
            when {
                string.equals("1") -> {
                    topBar.setRightAction("取消")
                    topBar.setTitle("编辑发放出库申请单")
                    topBar.setOnRightActionClickListener(object : TopBar.OnRightActionClickListener {
                        override fun onAction() {
                            AppMethodBeat.i(110019)
                            finish()
                            AppMethodBeat.o(110019)
                        }
                    })
                }
                string.equals("3") -> {
                    topBar.setRightAction("历史")
                    topBar.setOnRightActionClickListener(object : TopBar.OnRightActionClickListener {
                        override fun onAction() {
                            AppMethodBeat.i(110020)
                            BatteryApplicationFormDetail.start(this@CreateOutStoreFormApplicationActivity)
                            AppMethodBeat.o(110020)
                        }
                    })
                }
            }
        }
        // The fragment gets every start extra no matter what the status is, so it can read
        // orderNumber, storeName, spuInfo and remark itself.
        FragmentManagementUtil.showFragment(this,
                supportFragmentManager, R.id.businessFragmentContainer, CreateOutStoreFormApplicationFragment::class.java,
                "", intent.extras, true)
        AppMethodBeat.o(110021)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
