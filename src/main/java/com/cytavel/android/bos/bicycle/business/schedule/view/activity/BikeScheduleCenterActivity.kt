/*
 * Hosts a scheduling screen with two tabs that swap a "my schedule" fragment and a "check
 * schedule" fragment inside one shared container. `init` shows the check tab only for users
 * holding the check-schedule role, then opens the my-schedule tab by default. Every click is
 * routed through `onClick`, which goes back, switches tabs, or opens the history list and records
 * analytics events. Each fragment is created on its tab's first selection and then kept; later
 * switches only show one and hide the other. The tabs' `isSelected` flags record the current tab
 * and stop repeated clicks from redoing the switch.
 */
package com.cytavel.android.bos.bicycle.business.schedule.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.cytavel.android.bos.bicycle.application.BicycleApp
import com.cytavel.android.bos.bicycle.business.schedule.view.fragment.CheckScheduleFragment
import com.cytavel.android.bos.bicycle.business.schedule.view.fragment.MySchedulingTypeFragment
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.scheduling.BikeSchedulingListActivity
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter
import com.cytavel.android.bos.publicbundle.fragment.base.FragmentTransactions
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.sankuai.waimai.router.annotation.RouterUri
import com.tencent.matrix.trace.core.AppMethodBeat

@RouterUri(path = ["/bicycle/menu/bicycle_dispatch"])
class BikeScheduleCenterActivity : BaseActivity() {
    /**
     * Created only when its tab is first selected, so every access elsewhere is guarded by an
     * `isInitialized` check to avoid an uninitialized-property exception.
     */
    private lateinit var mCheckScheduleFragment: CheckScheduleFragment
    private lateinit var mMyScheduleFragment: MySchedulingTypeFragment

    /**
     * Does nothing when the check tab is already selected. On the first selection it creates the
     * fragment and places it in the container, tagged by its `toString()`, before showing it.
     */
    private fun selectCheckSchedule() {
        AppMethodBeat.i(96707)
        if (!findViewById<RelativeLayout>(R.id.tab_check_schedule).isSelected) {
            if (!this::mCheckScheduleFragment.isInitialized) {
                this.mCheckScheduleFragment = CheckScheduleFragment.newInstance()
                FragmentTransactions.replace(this, this.mCheckScheduleFragment, this.mCheckScheduleFragment.toString(), R.id.task_fragment_container)
            }
            FragmentTransactions.show(this.mCheckScheduleFragment)
            // The other fragment may never have been created, for example when this runs before
            // the user has opened my schedule, so it is hidden only if it exists.
            if (this::mMyScheduleFragment.isInitialized) {
                FragmentTransactions.hide(this.mMyScheduleFragment)
            }
            // The selection flags are flipped only after the fragments are swapped; the early
            // check at the top relies on them to make a second tap on the same tab a no-op.
            findViewById<RelativeLayout>(R.id.tab_check_schedule).isSelected = true
            findViewById<RelativeLayout>(R.id.tab_my_schedule).isSelected = false
        }
        AppMethodBeat.o(96707)
    }

    private fun selectMySchedule() {
        AppMethodBeat.i(96706)
        if (!findViewById<RelativeLayout>(R.id.tab_my_schedule).isSelected) {
            if (!this::mMyScheduleFragment.isInitialized) {
                this.mMyScheduleFragment = MySchedulingTypeFragment.newInstance()
                FragmentTransactions.replace(this, this.mMyScheduleFragment, this.mMyScheduleFragment.toString(), R.id.task_fragment_container)
            }
            FragmentTransactions.show(this.mMyScheduleFragment)
            if (this::mCheckScheduleFragment.isInitialized) {
                FragmentTransactions.hide(this.mCheckScheduleFragment)
            }
            findViewById<RelativeLayout>(R.id.tab_my_schedule).isSelected = true
            findViewById<RelativeLayout>(R.id.tab_check_schedule).isSelected = false
            // A value of 0 is `View.VISIBLE`. Only this tab sets the right-hand history button
            // visible, and `selectCheckSchedule` never hides it again, so it stays visible after
            // switching tabs.
            findViewById<TextView>(R.id.tv_right).visibility = 0
        }
        AppMethodBeat.o(96706)
    }

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_schedule_center
    }

    override fun init() {
        AppMethodBeat.i(96704)
        // Users with the check-schedule role also get the check-schedule tab
        if (UserRoleUtils.hasRole(BicycleApp.component().userDBAccessor.getUserInfo(), BikeAuth.MaintUserRoleCheckSchedule.code)) {
            // Both the divider view and the check tab are made visible only for this role.
            findViewById<View>(R.id.v_my_schedule).visibility = 0
            findViewById<RelativeLayout>(R.id.tab_check_schedule).visibility = 0
        }
        // Runs before the click listeners are attached, so the default tab is set up without going
        // through `onClick`.
        selectMySchedule()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this::onClick)
        findViewById<TextView>(R.id.tv_right).setOnClickListener(this::onClick)
        findViewById<RelativeLayout>(R.id.tab_my_schedule).setOnClickListener(this::onClick)
        findViewById<RelativeLayout>(R.id.tab_check_schedule).setOnClickListener(this::onClick)
        AppMethodBeat.o(96704)
    }

    @Instrumented
    fun onClick(view: View) {
        AppMethodBeat.i(96705)
        ClickTracker.trackClick(view)
        when (view.id) {
            R.id.iv_back -> finish()
            R.id.tab_my_schedule -> selectMySchedule()
            R.id.tab_check_schedule -> selectCheckSchedule()
            // Opens the scheduling list with argument 0, then records one page view and two click
            // events for the history entry.
            R.id.tv_right -> {
                BikeSchedulingListActivity.start(this, 0)
                UbtReporter.recordPageView(this, BosUbtEvents.bikeDispatchHistoryVisit)
                UbtReporter.recordClickEvent(this, UbtPageConfig.selectDispatchTypeHistory)
                UbtReporter.recordClickEvent(this, UbtPageConfig.dispatchHomeHistory)
            }
        }
        AppMethodBeat.o(96705)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Passes window focus changes to the Matrix tracer after the framework handles them.
        AppMethodBeat.at(this, hasFocus)
    }

    companion object {
        const val IS_FROM_MONITOR = "is_from_monitor"
        const val TASK_GUID = "task_guid"

        @JvmStatic
        @JvmOverloads
        fun openActivity(context: Context, isFromMonitor: Boolean = false, taskGuid: String? = null) {
            AppMethodBeat.i(96675)
            val intent = Intent(context, BikeScheduleCenterActivity::class.java)
            intent.putExtra(IS_FROM_MONITOR, isFromMonitor)
            intent.putExtra(TASK_GUID, taskGuid)
            context.startActivity(intent)
            AppMethodBeat.o(96675)
        }
    }
}
