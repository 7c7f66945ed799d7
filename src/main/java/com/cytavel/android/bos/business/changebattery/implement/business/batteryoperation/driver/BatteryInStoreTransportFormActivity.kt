/*
 * Presents in-store transport forms as three swipeable tabs, each a
 * BatteryInStoreTransportFormFragment created with its own numeric argument. initTabs builds a
 * title list and a fragment list that are paired by index and gives both to MyFragmentAdapter on
 * the ViewPager. It then binds the tab layout to that pager, so the tabs take their labels from
 * the adapter's getPageTitle.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.widget.HMUITabLayout
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.tencent.matrix.trace.core.AppMethodBeat

class BatteryInStoreTransportFormActivity :
    BusinessChangeBatteryBindLifeBaseBackActivity() {

    companion object {

        fun start(context: Context) {
            AppMethodBeat.i(109886);
            context.startActivity(
                Intent(
                    context,
                    BatteryInStoreTransportFormActivity::class.java
                )
            )
            AppMethodBeat.o(109886);
        }


    }

    override fun getContentView(): Int = R.layout.activity_battery_in_store_transport_form
    override fun init() {
        AppMethodBeat.i(109891);
        super.init()
        initTabs()
        AppMethodBeat.o(109891);
    }

    private fun initTabs() {
        AppMethodBeat.i(109892);
        val titles = ArrayList<String>()
        val list = ArrayList<Fragment>()

        // Titles are matched to the fragments below by position, so these adds must stay in the
        // same order as the fragment adds.
        titles.add("\u8fd0\u8f93\u4e2d")
        titles.add("\u4ea4\u63a5\u5b8c\u6bd5")
        titles.add("\u5df2\u4f5c\u5e9f")

        list.apply {
            // The arguments 3, 4 and 10 go to the fragments in tab order: first, second and third.
            add(BatteryInStoreTransportFormFragment.newInstance(3))
            add(BatteryInStoreTransportFormFragment.newInstance(4))
            add(BatteryInStoreTransportFormFragment.newInstance(10))

        }

        findViewById<ViewPager>(R.id.viewPager).apply {
            this.adapter = MyFragmentAdapter(supportFragmentManager, list, titles)
            // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
            // recreate them.
            this.offscreenPageLimit = 3
        }
        // This is called after the adapter is set, so the tabs are built from the adapter's count
        // and titles.
        findViewById<HMUITabLayout>(R.id.switchTab).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
        AppMethodBeat.o(109892);
    }

    /**
     * Serves prebuilt fragment instances by index instead of creating fragments on demand.
     */
    class MyFragmentAdapter(
        fragmentManager: FragmentManager,
        fragmentList: List<Fragment>,
        private val titles: List<String>
    ) : FragmentPagerAdapter(fragmentManager) {

        private var fragments: List<Fragment>

        init {
            AppMethodBeat.i(109890);
            fragments = fragmentList
            AppMethodBeat.o(109890);
        }

        /**
         * The page count comes from titles, not fragments. If there are fewer fragments than
         * titles, getItem goes out of range, and extra fragments are never shown.
         */
        override fun getCount(): Int {
            AppMethodBeat.i(109888);
            val size = titles.size
            AppMethodBeat.o(109888);
            return size
        }

        /**
         * FragmentPagerAdapter calls this only when the fragment manager does not already hold the
         * page's fragment. It then returns the prepared instance for that index.
         */
        override fun getItem(position: Int): Fragment {
            AppMethodBeat.i(109887);
            val fragment = fragments.get(position)
            AppMethodBeat.o(109887);
            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence? {
            AppMethodBeat.i(109889);
            val charSequence = titles.get(position)
            AppMethodBeat.o(109889);
            return charSequence
        }

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }

}
