/*
 * Hosts either find-bike mode or schedule mode in one map container. The fragment is chosen from
 * an integer mode extra that openActivity sets.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view

import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.moped.base.BaseBackActivity
import com.cytavel.android.bos.moped.business.taskcenter.view.fragment.FindBikeModeFragment
import com.cytavel.android.bos.moped.business.taskcenter.view.fragment.RoadSearchFragment
import com.cytavel.android.bos.moped.keys.BosTrackingPoints
import com.cytavel.android.bos.moped.tracking.UbtUtil
import com.cytavel.android.bos.publicbundle.util.fragment.FragmentManagementUtil
import com.cytavel.mopedmaintain.R

/**
 * 调度相关页面容器
 * 找车模式，调度模式
 */
class TaskCenterScheduleActivity : BaseBackActivity() {

    companion object {

        const val ROAD_SEARCH_MODE = "road_search_mode"
        /**
         * Values for the ROAD_SEARCH_MODE extra; any other value, including a missing extra read
         * as 0, leaves the container empty.
         */
        const val FIND_BIKE_MODE = 1
        const val SCHEDULE_MODE = 2

        @JvmStatic
        fun openActivity(context: Context, mode: Int) {
            val intent = Intent(context, TaskCenterScheduleActivity::class.java)
            intent.putExtra(ROAD_SEARCH_MODE, mode)
            context.startActivity(intent)
            // Records the click after the start request, so every open through this method is
            // tracked.
            UbtUtil.trackClickButton(context,BosTrackingPoints.platformKey72)
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_moped_activity_schedule_mode
    }

    override fun init() {
        super.init()
        when (intent.getIntExtra(ROAD_SEARCH_MODE, 0)) {
            FIND_BIKE_MODE -> {
                FragmentManagementUtil.showFragment(this, supportFragmentManager, R.id.mapContainer, FindBikeModeFragment::class.java, FindBikeModeFragment::class.java.canonicalName, null, true)
            }
            // Schedule mode is served by RoadSearchFragment.
            SCHEDULE_MODE -> {
                FragmentManagementUtil.showFragment(this, supportFragmentManager, R.id.mapContainer, RoadSearchFragment::class.java, RoadSearchFragment::class.java.canonicalName, null, true)
            }
            else -> {
            }
        }
    }

}
