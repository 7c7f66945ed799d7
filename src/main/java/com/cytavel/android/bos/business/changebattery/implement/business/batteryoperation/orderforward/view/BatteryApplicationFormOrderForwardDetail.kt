/*
 * Hosts two tabs in a ViewPager: the outgoing transfer list and the receiving list. While the
 * screen is visible, it records the time from onStart to onStop and sends that span as a page-view
 * event.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.orderforward.view

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.ubt.PageViewEvents
import com.cytavel.android.bos.changebattery.business.basic.ublap.event.MobUbtUtil
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.activity_battery_appliction_form_detail.*

class BatteryApplicationFormOrderForwardDetail : BusinessChangeBatteryBindLifeBaseBackActivity() {
    companion object {

        fun openActivity(context: Context) {
            context.startActivity(Intent(context, BatteryApplicationFormOrderForwardDetail::class.java))
        }
    }

    override fun getContentView(): Int = R.layout.activity_battery_appliction_form_detail

    override fun init() {
        super.init()
        topBar.titleTv.text = "电池转单"
        setData()
    }

    private fun setData() {
        val titles = mutableListOf<String>()
        val fragmentList = mutableListOf<Fragment>()
        titles.add("转出")
        titles.add("接收")
        fragmentList.add(BatteryApplicationFormDetailListOrderForwardOutFragment())
        fragmentList.add(BatteryApplicationFormDetailListOrderForwardFragment())
        // Titles and fragments are added in the same order, so tab i shows fragmentList[i].
        viewPager.adapter = MyFragmentAdapter(supportFragmentManager, fragmentList, titles)
        switchTab.setupWithViewPager(viewPager)
    }

    // Single-element arrays hold the timestamps that onStart writes and onStop reads.
    val startTime = longArrayOf(0)
    val endTime = longArrayOf(0)
    override fun onStart() {
        super.onStart()
        startTime[0] = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        endTime[0] = System.currentTimeMillis()
        val startDate = DateTimeUtils.formatTime(startTime[0], getString(R.string.change_battery_date_show_str_pattern_6))
        val endDate = DateTimeUtils.formatTime(endTime[0], getString(R.string.change_battery_date_show_str_pattern_6))
        // The duration is written as seconds plus zero-padded milliseconds. For example, 83450 ms
        // becomes "83.450s" and 5007 ms becomes "5.007s".
        val lengthOfTime = "${(endTime[0] - startTime[0]) / 1000 }.${((endTime[0] - startTime[0]) % 1000).toString().padStart(3, '0')}" + "s"
        // The event is chosen from the stored userRolePosition. A missing preference defaults to
        // -1, which selects warehouseBillListPage.
        val event = if (PreferencesHelper.getPreferences(this).getInt("userRolePosition", -1) == 7031) PageViewEvents.billListPage else PageViewEvents.warehouseBillListPage
        event?.putBusinessInfo("startTime", startDate)
                ?.putBusinessInfo("endTime", endDate)
                ?.putBusinessInfo("lengthOfTime", lengthOfTime)
        MobUbtUtil.sendEvent(event!!)
    }
    // The page count comes from titles while the pages come from fragmentList, so both lists must
    // be the same length. getItem hands back the prebuilt instances rather than creating new ones.
    class MyFragmentAdapter(fragmentManager: FragmentManager, var fragmentList: List<Fragment>, private val titles: List<String>) : FragmentPagerAdapter(fragmentManager) {
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]

        }
        override fun getCount(): Int {
            return titles.size

        }
        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]

        }

    }
}
