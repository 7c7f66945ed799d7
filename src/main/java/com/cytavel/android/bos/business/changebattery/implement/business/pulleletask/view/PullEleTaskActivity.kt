/*
 * Shows the pulled-battery task screen as a tabbed pager. The titles come from a string array
 * resource. In init, five PullEleTaskFragment pages are built with arguments 1 to 5, and
 * sliding_tab and view_pager are bound together on the first tab.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.view

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity
import kotlinx.android.synthetic.main.business_changebattery_activity_pull_ele_task.*

public class PullEleTaskActivity : BusinessChangeBatteryBaseBackActivity() {

    // Filled in init(); reading it before then throws UninitializedPropertyAccessException.
    private lateinit var mTitles: Array<String>

    // Holds one page per tab, in the order they are added in init().
    private val mFragments = ArrayList<Fragment>()

    companion object {
        @JvmStatic
        fun openActivityWithNewTask(context: Context) {
            //打开拉逐电池页面
            val intent = Intent(context, PullEleTaskActivity::class.java)
            // Needed so startActivity works when the caller's Context is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_pull_ele_task
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    override fun init() {
        super.init()
        setTitle(resources.getString(R.string.change_battery_pull_ele_title))
        // The titles go to setViewPager together with mFragments, so this array should have the
        // same count and order as the five fragments below.
        mTitles = resources.getStringArray(R.array.pull_ele_list_tab)
        mFragments.add(PullEleTaskFragment.newInstance(1))
        mFragments.add(PullEleTaskFragment.newInstance(2))
        mFragments.add(PullEleTaskFragment.newInstance(3))
        mFragments.add(PullEleTaskFragment.newInstance(4))
        mFragments.add(PullEleTaskFragment.newInstance(5))
        sliding_tab.setViewPager(view_pager, mTitles, this, mFragments)
        // Selects the first tab, the fragment built with argument 1.
        sliding_tab.setCurrentTab(0)
    }
}
