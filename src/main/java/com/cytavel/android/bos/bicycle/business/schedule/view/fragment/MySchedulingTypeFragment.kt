/*
 * Lists the bike scheduling types the current user may choose, and shows today's schedule totals
 * above them. `init` reads the intent extras and drops the concentrate type for users without the
 * gather-and-schedule role. It then binds the remaining types to the list, and picking one opens
 * the QR scanner with that type's details. Each `onResume` asks the presenter to refresh, and the
 * presenter reports back through `onScheduleRefresh`. Tapping the current-schedule panel asks the
 * presenter to open its detail view.
 */
package com.cytavel.android.bos.bicycle.business.schedule.view.fragment

import android.support.constraint.ConstraintLayout
import android.view.View
import android.widget.ListView
import android.widget.TextView

import com.cytavel.android.bos.bicycle.application.BicycleApp
import com.cytavel.android.bos.bicycle.business.schedule.presenter.contract.ScheduleCenterContract
import com.cytavel.android.bos.bicycle.business.schedule.presenter.impl.BikeScheduleCenterPresenterImpl
import com.cytavel.android.bos.bicycle.config.BikeSchedulingType
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.list.BaseListAdapter
import com.cytavel.android.component.common.adapter.list.ViewHolder
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.bicyclemaintain.R

/**
 * Acts as the view side of the schedule-center contract, so the presenter created with `this` can
 * push totals back into this fragment.
 */
class MySchedulingTypeFragment : BicycleFragmentBase(), ScheduleCenterContract.ScheduleCenterView {
    private var typeAdapter: BaseListAdapter<BikeSchedulingType>? = null
    /**
     * Read from the "task_guid" extra in `init`; it may be null and is forwarded unchanged to the
     * scanner as its "task_guid" extra.
     */
    private var mTaskGuid:String? = null

    companion object{
        fun newInstance():MySchedulingTypeFragment{
            var fragment = MySchedulingTypeFragment()
            return fragment
        }
    }

    /**
     * Lazy, so the presenter is built on first use in `onResume` or a click, once the fragment has
     * a context.
     */
    private val mPresenter: ScheduleCenterContract by lazy {
        BikeScheduleCenterPresenterImpl(context, this)
    }

    /**
     * Set from the "is_from_monitor" extra; when true, picking a type records one extra analytics
     * event.
     */
    private var mIsFromMonitor = false

    override fun getContentView(): Int {
        return R.layout.business_bicycle_fragment_select_schedule_type
    }

    override fun init(view: View) {
        val intent = intent
        mIsFromMonitor = intent.getBooleanExtra("is_from_monitor", false)
        mTaskGuid = intent.getStringExtra("task_guid")
        // The enum constants are copied into a mutable list in declaration order, so the list rows
        // keep that order after filtering.
        val data = BikeSchedulingType.values().toMutableList()
        // Removal goes through the iterator, because removing from the list inside a for-each loop
        // would throw a concurrent modification error.
        val iter = data.iterator()
        // Concentrate scheduling is only offered to users with the gather-and-schedule permission
        while (iter.hasNext()) {
            val bikeSchedulingType = iter.next()
            // Types are matched by `typeValue` rather than identity, the same key
            // `getTypeNameCode` uses.
            if (bikeSchedulingType.typeValue == BikeSchedulingType.CONCENTRATE.typeValue
                && !UserRoleUtils.hasRole(BicycleApp.component().userDBAccessor.userInfo,
                            BikeAuth.MaintGatherAndSchedule.code)) {
                iter.remove()
            }
        }
        typeAdapter = object :BaseListAdapter<BikeSchedulingType>(context,R.layout.business_bicycle_item_scheduling_type, data){
            override fun convert(holder: ViewHolder, data: BikeSchedulingType, position: Int) {
                holder.setText(R.id.title,data.typeName)
                holder.setText(R.id.desc,data.desc)
            }

            override fun onItemClick(data: BikeSchedulingType, position: Int) {
                // Extras are passed as key/value pairs: "schedulingType" gets the numeric type
                // value as text, and "schedulingTypeName" gets the code from `getTypeNameCode`.
                ScanQRCodeActivity.startWithTitle(context, data.typeName, 11,
                    "schedulingType", data.typeValue.toString(),"schedulingTypeName", getTypeNameCode(data.typeValue),"task_guid",mTaskGuid)
                UbtReporter.recordEvent(context, BosUbtEvents.bikeDispatchScanVisit)
                if (mIsFromMonitor) {
                    UbtReporter.recordEvent(context, BosUbtEvents.bikeMonitorScanClick)
                }
            }
        }

        var listView = view.findViewById<ListView>(R.id.type_list)
        listView.findViewById<ListView>(R.id.type_list).adapter = typeAdapter
        val rlCurrentSchedule = view.findViewById<ConstraintLayout>(R.id.rl_current_schedule)
        // Routes panel taps to `onClick`, whose `when` only handles this panel's id.
        rlCurrentSchedule.setOnClickListener(this::onClick)
        UbtReporter.recordClickEvent(context, UbtPageConfig.selectDispatchType)
    }

    @Instrumented
    fun onClick(view: View) {
        ClickTracker.track(view)
        when (view.id) {
            R.id.rl_current_schedule -> {
                mPresenter.openDetail()
                UbtReporter.recordClickEvent(context, UbtPageConfig.dispatchHomeTodayCount)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        mPresenter.refreshSchedule()
    }

    /**
     * Either count may be null; a null `unLockNum` is shown as the text "null", since Kotlin's
     * nullable `toString` yields that string.
     */
    override fun onScheduleRefresh(totalNum: Int?, unLockNum: Int?) {
        // The presenter can answer after the view is destroyed; this check keeps `requireView`
        // from throwing in that case.
        if (view != null) {
            val v = requireView()
            val tvTotalNum = v.findViewById<TextView>(R.id.tv_total_num)
            tvTotalNum.text = ResourceUtils.getFormattedString(R.string.business_bicycle_schedule_center_total_num,
                totalNum)
            val tvUnlockNum = v.findViewById<TextView>(R.id.tv_unlock_num)
            tvUnlockNum.text = unLockNum.toString()
        }
    }


    /**
     * Checks the type value against each listed constant in turn and returns the first match, so
     * MAINTAIN yields "11" and CONCENTRATE yields "14".
     */
    private fun getTypeNameCode(schedulingType: Int): String {
        if (schedulingType == BikeSchedulingType.UNUSED.typeValue) {
            return "6"
        }
        if (schedulingType == BikeSchedulingType.STORING.typeValue) {
            return "7"
        }
        if (schedulingType == BikeSchedulingType.OUT_SIDE.typeValue) {
            return "8"
        }
        if (schedulingType == BikeSchedulingType.CONFISCATE.typeValue) {
            return "9"
        }
        if (schedulingType == BikeSchedulingType.LAUNCH.typeValue) {
            return "10"
        }
        if (schedulingType == BikeSchedulingType.MAINTAIN.typeValue) {
            return "11"
        }
        if (schedulingType == BikeSchedulingType.TRANSFER.typeValue) {
            return "12"
        }
        if (schedulingType == BikeSchedulingType.CONCENTRATE.typeValue) {
            return "14"
        }

        if (schedulingType == BikeSchedulingType.UNIVERSITY_OVER_REGION.typeValue) {
            return "15"
        }
        // Reached by any type value not listed above, including enum constants added later.
        return ""
    }
}
