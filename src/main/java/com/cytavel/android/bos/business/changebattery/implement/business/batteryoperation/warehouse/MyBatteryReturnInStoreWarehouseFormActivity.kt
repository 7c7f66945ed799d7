/*
 * Opens a screen whose ViewPager holds one page: a MyBatteryReturnInStoreListTransoprtFragment
 * created with the arguments 1 and 12. The tab strip is linked to the pager and then hidden.
 * MyFragmentAdapter serves fragments and titles by position from two parallel lists, so each page
 * needs both a fragment and a title added in the same order.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import kotlinx.android.synthetic.main.business_change_battery_activity_battery_return_in_store.*

class MyBatteryReturnInStoreWarehouseFormActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MyBatteryReturnInStoreWarehouseFormActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_change_battery_activity_battery_return_in_store
    }

    override fun init() {
        super.init()
        setupViewPager()
    }

    private fun setupViewPager() {
        val titleList = arrayListOf<String>().apply {
            // One title per fragment, because the adapter takes its page count from this list.
            add("已入库")
        }
        val fragmentList = arrayListOf<Fragment>().apply {
            add(
                MyBatteryReturnInStoreListTransoprtFragment.newInstance(
                    1,
                    12
                )
            )
        }
        viewPager.adapter =
            MyFragmentAdapter(
                supportFragmentManager,
                fragmentList,
                titleList
            )
        // Linking first still builds the tab from getPageTitle; the next line only hides the strip
        // from view.
        switchTab.setupWithViewPager(viewPager)
        switchTab.visibility = View.GONE
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    class MyFragmentAdapter(
        fragmentManager: FragmentManager,
        fragmentList: List<Fragment>,
        titles: List<String>
    ) : FragmentPagerAdapter(fragmentManager) {
        /**
         * Indexed by the same position as titles, so both lists must have the same length or
         * getItem can go out of bounds.
         */
        private var fragments: List<Fragment> = fragmentList
        private val titles: List<String> = titles

        /**
         * The page count comes from titles, not from fragments.
         */
        override fun getCount(): Int {
            return titles.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

    }
}
