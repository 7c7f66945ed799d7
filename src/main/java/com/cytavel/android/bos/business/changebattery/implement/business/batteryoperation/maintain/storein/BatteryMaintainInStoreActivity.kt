/*
 * Shows four lists of maintenance in-store orders as swipeable tabs. init builds one
 * BatteryMaintainInStoreFragment per tab, pairs the fragments with their titles in
 * MyFragmentAdapter, and links the ViewPager to the tab bar.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.storein

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import kotlinx.android.synthetic.main.activity_my_battery_maintain_return_in_store.*

class BatteryMaintainInStoreActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {

    companion object InStoreActivityLauncher {
        fun start(context: Context) {
            context.startActivity(Intent(context, BatteryMaintainInStoreActivity::class.java))
        }
    }

    override fun init() {
        super.init()

        setupViewPager()

    }

    private fun setupViewPager() {
        val mTitles: MutableList<String> = ArrayList()
        val mFragments: MutableList<Fragment> = ArrayList()
        mTitles.add("待盘货")
        mTitles.add("盘货中")
        mTitles.add("已入库")
        mTitles.add("已作废")
        // The tab position and the first argument do not match: the second tab gets 3 and the
        // third tab gets 1. Every tab passes 11 as the second argument.
        mFragments.add(BatteryMaintainInStoreFragment.newInstance(0, 11))
        mFragments.add(BatteryMaintainInStoreFragment.newInstance(3, 11))
        mFragments.add(BatteryMaintainInStoreFragment.newInstance(1, 11))
        mFragments.add(BatteryMaintainInStoreFragment.newInstance(2, 11))

        viewPager.adapter = MyFragmentAdapter(supportFragmentManager, mFragments, mTitles)
        // With four pages, no page is more than three away from another, so a limit of 4 keeps
        // every page alive once created.
        viewPager.offscreenPageLimit = 4
        // setupWithViewPager takes its labels from the adapter's getPageTitle, so the adapter has
        // to be assigned before this call.
        switchTab.setupWithViewPager(viewPager)
    }

    class MyFragmentAdapter(fragmentManager: FragmentManager, fragmentList: List<Fragment>, titles: List<String>): FragmentPagerAdapter(fragmentManager) {
        private var fragments: List<Fragment>

        private val titles: List<String>

        init {
            this.fragments = fragmentList
            this.titles = titles
        }

        override fun getItem(pos: Int): Fragment {
            return fragments[pos]
        }

        /**
         * The count comes from titles, not from fragments, so the two lists must be the same
         * length. A longer title list would make getItem index past the end of fragments.
         */
        override fun getCount(): Int {
            return titles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }
    override fun getContentView(): Int {
        return R.layout.activity_my_battery_maintain_return_in_store
    }
}
