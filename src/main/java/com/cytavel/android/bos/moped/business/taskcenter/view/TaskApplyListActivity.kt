/*
 * Shows task applications in two tabs, still being handled and already handled. Each tab is a
 * TaskApplyListFragment filtered by an applyStatus argument of 1 or 2 and shown under its own tag
 * in one container. Opening from a message starts on the handled tab; otherwise the in-progress
 * tab shows. initTab sets up the first fragment and tab directly and only then attaches the tab
 * listener, which swaps fragments on later taps. A click tracking event is sent each time the page
 * initializes.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cytavel.android.bos.moped.application.MopedApp
import com.cytavel.android.bos.moped.base.BaseBackActivity
import com.cytavel.android.bos.moped.business.stroehouse.widget.OnTabSelectListener
import com.cytavel.android.bos.moped.business.stroehouse.widget.TabEntity
import com.cytavel.android.bos.moped.business.stroehouse.widget.TextTabEntity
import com.cytavel.android.bos.moped.business.taskcenter.view.fragment.TaskApplyListFragment
import com.cytavel.android.bos.moped.keys.BosTrackingPoints
import com.cytavel.android.bos.moped.tracking.UbtUtil
import com.cytavel.android.bos.publicbundle.util.fragment.FragmentManagementUtil
import com.cytavel.mopedmaintain.R
import kotlinx.android.synthetic.main.business_moped_task_apply_list.*

class TaskApplyListActivity : BaseBackActivity() {

    companion object {

        /**
         * Fragment tags for the two tabs; each status is always shown under the same tag.
         */
        const val waitingTag = "waitingFragment"
        const val finishTag = "finishFragment"
        /**
         * Tab indexes that match the order in which initTab adds the tab entries.
         */
        const val positionWaiting = 0
        const val positionFinish = 1

        /**
         * Boolean extra; true opens the page on the handled tab.
         */
        const val FROM_MESSAGE = "fromWhere"

        @JvmStatic
        fun openPage(context: Context, fromMessage: Boolean) {
            val intent = Intent(context, TaskApplyListActivity::class.java)
            intent.putExtra(FROM_MESSAGE, fromMessage)
            context.startActivity(intent)
        }

        @JvmStatic
        fun openPageWithNewTask(context: Context) {
            val intent = Intent(context, TaskApplyListActivity::class.java)
            // NEW_TASK lets this start from a context that is not an activity; this entry point
            // always opens on the handled tab.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(TaskApplyListActivity.FROM_MESSAGE, true)
            context.startActivity(intent)
        }
    }

    override fun getContentView() = R.layout.business_moped_task_apply_list

    override fun init() {
        super.init()
        initTab()
        UbtUtil.trackClickButton(MopedApp.getInstance(), BosTrackingPoints.platformKey81)
    }

    private fun initTab() {
        val mainTabData = ArrayList<TabEntity>()
        mainTabData.add(TextTabEntity(getString(R.string.business_moped_apply_in_deal)))
        mainTabData.add(TextTabEntity(getString(R.string.business_moped_apply_already_deal)))
        // The order of adds fixes the positions: index 0 is the in-progress list and index 1 the
        // handled list, as the listener below expects.
        historyMainTab.setTabData(mainTabData)

        // A missing extra and a false value both lead to the in-progress tab.
        if (intent.hasExtra(FROM_MESSAGE) && intent.getBooleanExtra(FROM_MESSAGE, false)) {
            val finishFragment = FragmentManagementUtil.showFragment(
                this,
                supportFragmentManager,
                R.id.layoutContainer,
                TaskApplyListFragment::class.java,
                finishTag,
                Bundle().apply { putInt("applyStatus", 2) },
                true
            ) as TaskApplyListFragment
            // Selects the tab matching the fragment just shown; the in-progress branch leaves the
            // tab strip as it is.
            historyMainTab.currentTab = positionFinish
        } else {
            val waitingFragment = FragmentManagementUtil.showFragment(
                this,
                supportFragmentManager,
                R.id.layoutContainer,
                TaskApplyListFragment::class.java,
                waitingTag,
                Bundle().apply { putInt("applyStatus", 1) },
                true
            ) as TaskApplyListFragment
        }

        // Attached after the initial tab is set, so setting up the first tab above goes straight
        // through showFragment rather than through this listener.
        historyMainTab.setOnTabSelectListener(object : OnTabSelectListener {
            // Tapping the current tab again does nothing.
            override fun onTabReselect(position: Int) {
            }

            override fun onTabSelect(position: Int) {
                // Positions other than 0 and 1 show no new fragment.
                when (position) {
                    0 -> {
                        val waitingFragment = FragmentManagementUtil.showFragment(
                            this@TaskApplyListActivity,
                            supportFragmentManager,
                            R.id.layoutContainer,
                            TaskApplyListFragment::class.java,
                            waitingTag,
                            Bundle().apply { putInt("applyStatus", 1) },
                            true
                        ) as TaskApplyListFragment
                    }
                    1 -> {
                        val finishFragment = FragmentManagementUtil.showFragment(
                            this@TaskApplyListActivity,
                            supportFragmentManager,
                            R.id.layoutContainer,
                            TaskApplyListFragment::class.java,
                            finishTag,
                            Bundle().apply { putInt("applyStatus", 2) },
                            true
                        ) as TaskApplyListFragment
                    }
                }
            }
        })
    }
}
