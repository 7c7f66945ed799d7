/*
 * Hosts the work order screen, which always creates a my-work-order fragment. When RoleAuthChecker
 * finds role 212 for the signed-in user, a tab bar is also added to switch to a check-work-order
 * fragment. init reads the date extra set by openActivity, wires the back and help buttons and
 * runs the role check. It then copies the user's name, phone and guid into fields before building
 * the first fragment. Both fragments share frame_layout, and the tabs switch between them by
 * showing one and hiding the other.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewStub

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget.SegmentTabLayout
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.util.RoleAuthChecker
import com.cytavel.android.bos.business.changebattery.implement.business.web.view.HybridWebActivity
import com.cytavel.android.bos.business.changebattery.implement.business.widget.TabSelectListener
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.view.fragment.ChangeBatteryCheckWorkOrderFragment
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.view.fragment.ChangeBatteryMyWorkOrderFragment
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.fragment.base.FragmentTransactions
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat

import kotlinx.android.synthetic.main.business_changebattery_activity_new_work_order.*

class ChangeBatteryWorkOrderActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {
    // Created once in init and placed in frame_layout; the tab listener only shows or hides it
    // afterwards.
    private var mMyWorkOrderFragment: ChangeBatteryMyWorkOrderFragment? = null
    // Stays null until the second tab is selected for the first time.
    private var mCheckWorkOrderFragment: ChangeBatteryCheckWorkOrderFragment? = null
    // Non-null only after the ViewStub has been inflated, which keeps the stub from being inflated
    // a second time; a ViewStub can be inflated only once.
    private var mSegmentTabLayout: SegmentTabLayout? = null

    // Date handed over through WORK_ORDER_DATE; it stays 0 when the extra is absent.
    private var mWorkOrderTime: Long = 0
    // These default to empty strings and keep them when no user session is stored.
    private var mUserName: String = ""
    private var mUserPhone: String = ""
    private var mUserGuid: String = ""

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_new_work_order
    }

    /**
     * 检查权限
     */
    private fun checkPermission() {
        AppMethodBeat.i(120172);
        // Without the role the method returns before touching any view, so the demand label stays
        // visible and no tabs appear.
        val hasPermission = RoleAuthChecker.hasAnyRole(DbUserSessionStore.getInstance().userInfo, 212)
        if (!hasPermission) {
            AppMethodBeat.o(120172);
            return
        }

        val cbDemand = tv_battery_demand
        // The demand label is hidden because the tab bar takes its place.
        cbDemand.visibility = View.GONE
        val viewStub = findViewById<ViewStub>(R.id.vs_segment)
        if (mSegmentTabLayout == null) {
            val inflateView = viewStub.inflate()
            mSegmentTabLayout = inflateView.findViewById(R.id.tab_layout)
            mSegmentTabLayout?.setTabData(ResourceUtils.getStringArray(R.array.change_battery_new_work_order))
            mSegmentTabLayout?.setOnTabSelectListener(object : TabSelectListener {
                override fun onTabSelect(position: Int) {
                    AppMethodBeat.i(120168);
                    if (position == 0) {
                        FragmentTransactions.show(mMyWorkOrderFragment)
                        FragmentTransactions.hide(mCheckWorkOrderFragment)
                    } else if (position == 1) {

                        // Created on first selection and added under CHECK_WORK_ORDER_TAG; later
                        // selections only toggle visibility.
                        if (mCheckWorkOrderFragment == null) {
                            mCheckWorkOrderFragment = ChangeBatteryCheckWorkOrderFragment()
                            FragmentTransactions.replace(this@ChangeBatteryWorkOrderActivity, mCheckWorkOrderFragment, CHECK_WORK_ORDER_TAG, R.id.frame_layout)
                        }


                        FragmentTransactions.show(mCheckWorkOrderFragment)
                        FragmentTransactions.hide(mMyWorkOrderFragment)
                    }
                    AppMethodBeat.o(120168);
                }

                // Reselecting the current tab does nothing.
                override fun onTabReselect(position: Int) {}
            })
        }

        AppMethodBeat.o(120172);
    }

    override fun init() {
        AppMethodBeat.i(120171);
        super.init()
        mWorkOrderTime = intent.getLongExtra(WORK_ORDER_DATE, 0)
        iv_back.setOnClickListener { view ->
            AppMethodBeat.i(120169);
            ClickTracker.trackClick(view)
            onBackPressed()
            AppMethodBeat.o(120169);
        }
        iv_question.setOnClickListener { view ->
            AppMethodBeat.i(120170);
            ClickTracker.trackClick(view)
            // Opens a fixed help article in the in-app web page, titled with the helper-center
            // string.
            HybridWebActivity.openActivity(this, getString(R.string.change_battery_work_order_helper_center), "https://m.rideshare.example/ebike-h5/latest/article.html?guid=8c38e5dc096a457c90a429ceb1b7e752")
            AppMethodBeat.o(120170);
        }
        // Runs before the first fragment is created, so the tab bar, if allowed, is set up first.
        checkPermission()

        val userInfo = DbUserSessionStore.getInstance().userInfo
        // With no stored user the fields stay empty strings, and the fragment is still built with
        // them.
        if (userInfo != null) {
            mUserName = userInfo.userName
            mUserPhone = userInfo.userPhone
            mUserGuid = userInfo.guid
        }

        // Built from the date and user fields read above, so those must be assigned before this
        // call.
        mMyWorkOrderFragment = ChangeBatteryMyWorkOrderFragment.newInstance(mWorkOrderTime, 1, mUserName, mUserPhone, mUserGuid)
        FragmentTransactions.replace(this, mMyWorkOrderFragment, MY_WORK_ORDER_TAG, R.id.frame_layout)
        AppMethodBeat.o(120171);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    companion object {

        /**
         * Tags for the two fragments; WORK_ORDER_DATE is the extra key shared by openActivity and
         * init.
         */
        private const val MY_WORK_ORDER_TAG = "my_work_order_tag"
        private const val CHECK_WORK_ORDER_TAG = "check_work_order_tag"
        private const val WORK_ORDER_DATE = "work_order_date"

        @JvmStatic
        fun openActivity(context: Context, time: Long) {
            AppMethodBeat.i(120167);
            val intent = Intent(context, ChangeBatteryWorkOrderActivity::class.java)
            intent.putExtra(WORK_ORDER_DATE, time)
            context.startActivity(intent)
            AppMethodBeat.o(120167);
        }

        init {
            AppMethodBeat.i(120173);
            AppMethodBeat.o(120173);
        }
    }
}
