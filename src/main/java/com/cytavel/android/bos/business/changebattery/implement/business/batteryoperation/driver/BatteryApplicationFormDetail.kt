/*
 * Shows a two-page tab screen: a view pager backed by a fixed fragment adapter, with the tab strip
 * bound to that pager. start opens the activity with an explicit intent and no extras, so neither
 * page gets launch arguments. init runs the base initialisation first and then setupViewPager,
 * which builds the titles and the fragments in matching order. Page i therefore shows fragment i
 * under title i.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.activity_battery_appliction_form_detail.*

class BatteryApplicationFormDetail : BusinessChangeBatteryBindLifeBaseBackActivity() {
    companion object ApplicationFormDetailLauncher {
        init {
            AppMethodBeat.i(109839)
            AppMethodBeat.o(109839)
        }

        fun start(context: Context) {
            AppMethodBeat.i(109832)
            context.startActivity(Intent(context, BatteryApplicationFormDetail::class.java))
            AppMethodBeat.o(109832)
        }
    }

    override fun getContentView(): Int = R.layout.activity_battery_appliction_form_detail

    private fun setupViewPager() {
        AppMethodBeat.i(109838)
        // The two lists are paired by index in the adapter, so adding to or reordering one list
        // without the other mislabels the tabs or shifts the pages.
        val fragmentStringList = mutableListOf<String>()
        val fragmentList = mutableListOf<Fragment>()
        fragmentStringList.add("已出库")
        fragmentStringList.add("已作废")
        fragmentList.add(BatteryApplicationFormDetailListFragment())
        fragmentList.add(BatteryDiscardApplicationFormDetailFragment())
        // setupViewPager uses viewPager and switchTab from the layout returned by getContentView,
        // so it can only run once that layout is in place, as it is from init.
        viewPager.adapter =
                MyFragmentAdapter(
                    supportFragmentManager,
                    fragmentList,
                    fragmentStringList
                )
        // The adapter must be set before this call, because the tab layout reads the page count
        // and page titles from it.
        switchTab.setupWithViewPager(viewPager)
        AppMethodBeat.o(109838)
    }

    override fun init() {
        AppMethodBeat.i(109837)
        super.init()
        setupViewPager()
        AppMethodBeat.o(109837)
    }

    // Pages come from a list built in advance rather than being created in getItem. getCount uses
    // titles.size, so fragmentList needs at least as many entries as titles; otherwise getItem
    // throws IndexOutOfBoundsException for the last positions.
    class MyFragmentAdapter(
        fragmentManager: FragmentManager,
        private var fragmentList: List<Fragment>,
        private val titles: List<String>
    ) : FragmentPagerAdapter(fragmentManager) {
        override fun getCount(): Int {
            AppMethodBeat.i(109834)
            val size = titles.size
            AppMethodBeat.o(109834)
            return size
        }

        override fun getItem(position: Int): Fragment {
            AppMethodBeat.i(109833)
            val fragment = fragmentList[position]
            AppMethodBeat.o(109833)
            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence? {
            AppMethodBeat.i(109835)
            // Titles are looked up by the same index as fragments, so title i labels fragment i.
            val pageTitle = titles[position]
            AppMethodBeat.o(109835)
            return pageTitle
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

}
