/*
 * Shows the warehouse battery return-in-store screen as four swipeable tabs, each backed by its
 * own form list fragment. init runs the base setup and then setupViewPager. setupViewPager builds
 * matching title and fragment lists and hands them to MyFragmentAdapter. It then links the tab
 * layout to the pager, so each tab label comes from getPageTitle.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.widget.HMUITabLayout
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.ChangeBatteryBindLifeBaseBackActivity
import com.tencent.matrix.trace.core.AppMethodBeat

class WareHouseBatteryReturnInStoreActivity : ChangeBatteryBindLifeBaseBackActivity() {

    companion object {


    }

    override fun getContentView(): Int {
        return R.layout.business_change_battery_my_battery_return_in_store_activity
    }

    override fun getTopBarId(): Int {
        return R.id.topBarView
    }

    override fun init() {
        AppMethodBeat.i(83265);
        super.init()
        setupViewPager()
        AppMethodBeat.o(83265);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }

    private fun setupViewPager() {
        AppMethodBeat.i(83266);
        val titles = ArrayList<String>()
        val fragmentList = ArrayList<Fragment>()
        // Titles and fragments are matched by index, so both lists must be filled in the same
        // order and reach the same length.
        titles.add("待盘货")
        titles.add("盘货中")
        titles.add("已入库")
        titles.add("已作废")
        // Each tab gets its own fragment instance, and the empty strings become its param1 and
        // param2 arguments.
        fragmentList.add(WareHouseBatteryReturnInStoreFormlFragment.newInstance("", ""))
        fragmentList.add(WareHouseBatteryReturnInStoreFormlFragment.newInstance("", ""))
        fragmentList.add(WareHouseBatteryReturnInStoreFormlFragment.newInstance("", ""))
        fragmentList.add(WareHouseBatteryReturnInStoreFormlFragment.newInstance("", ""))
        val sectionsPagerAdapter = MyFragmentAdapter(supportFragmentManager, fragmentList, titles)
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = sectionsPagerAdapter
        // The adapter is assigned first, so the pager already has its pages when the tab layout is
        // linked to it.
        findViewById<HMUITabLayout>(R.id.switchTab).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
        AppMethodBeat.o(83266);
    }

    /**
     * Serves pages from fixed lists. getCount uses titles.size, so a fragment list shorter than
     * titles makes getItem throw at the extra positions. FragmentPagerAdapter asks getItem only
     * when the manager holds no fragment for a position, so each listed instance is normally
     * handed out once.
     */
    class MyFragmentAdapter(fragmentManager: FragmentManager, private var fragmentList: List<Fragment>, private val titles: List<String>) : FragmentPagerAdapter(fragmentManager) {

        override fun getCount(): Int {
            AppMethodBeat.i(83262);
            var size = titles.size
            AppMethodBeat.o(83262);
            return size
        }

        override fun getItem(position: Int): Fragment {
            AppMethodBeat.i(83261);
            var fragment = fragmentList.get(position)
            AppMethodBeat.o(83261);
            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence? {
            AppMethodBeat.i(83263);
            var charSequence = titles.get(position)
            AppMethodBeat.o(83263);
            return charSequence
        }
    }



}
