/*
 * Lists send-out-store applications in four tabs, one for each status code. init calls
 * setupViewPager, which builds parallel lists of tab titles and
 * BatterySendOutStoreApplicationFormFragment instances, each created with a status code. These
 * lists go to MyFragmentAdapter, and switchTab is then bound to viewPager so the tab labels come
 * from the adapter's page titles.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_change_battery_battery_send_out_store_application_form_activity.*

class BatterySendOutStoreApplicationFormActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {

    companion object {
        fun start(context: Context) {
            AppMethodBeat.i(111343)
            context.startActivity(Intent(context, BatterySendOutStoreApplicationFormActivity::class.java))
            AppMethodBeat.o(111343)
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_change_battery_battery_send_out_store_application_form_activity
    }

    override fun init() {
        AppMethodBeat.i(111348)
        super.init()

        setupViewPager()
        AppMethodBeat.o(111348)
    }

    private fun setupViewPager() {
        AppMethodBeat.i(111349)
        // titles and therapists are matched by index: page N shows titles[N] over the fragment
        // built by the N-th createInstance call.
        val titles = ArrayList<String>()
        val therapists = ArrayList<Fragment>()

        titles.add("待拣货")
        titles.add("拣货中")
        titles.add("已出库")
        titles.add("已作废")

        // The codes are not in tab order: the second tab gets "3" and the third gets "1".
        // Reordering a title therefore means moving its createInstance line with it.
        therapists.add(BatterySendOutStoreApplicationFormFragment.createInstance("0"))
        therapists.add(BatterySendOutStoreApplicationFormFragment.createInstance("3"))
        therapists.add(BatterySendOutStoreApplicationFormFragment.createInstance("1"))
        therapists.add(BatterySendOutStoreApplicationFormFragment.createInstance("2"))

        viewPager.adapter = MyFragmentAdapter(supportFragmentManager, therapists, titles)
        // With exactly four pages, a limit of 4 keeps every fragment alive once created, so
        // switching tabs does not destroy and rebuild them.
        viewPager.offscreenPageLimit = 4

        // Binding after the adapter is set lets the tab layout build its tabs from getCount and
        // getPageTitle.
        switchTab.setupWithViewPager(viewPager)
        AppMethodBeat.o(111349)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    // Serves the prebuilt fragments by position; FragmentPagerAdapter keeps the fragments it has
    // added in the fragment manager, so getItem is called only when a page has no fragment yet.
    class MyFragmentAdapter(fragmentManager: FragmentManager,
                            private var fragmentList: List<Fragment>,
                            private val titles: List<String>)
        : FragmentPagerAdapter(fragmentManager) {
        init {
            AppMethodBeat.i(111347)
            AppMethodBeat.o(111347)
        }

        override fun getItem(position: Int): Fragment {
            AppMethodBeat.i(111344)
            val fragment = fragmentList[position]
            AppMethodBeat.o(111344)
            return fragment
        }

        /**
         * The count comes from titles, so fragmentList must be at least as long as titles, or
         * getItem throws IndexOutOfBoundsException.
         */
        override fun getCount(): Int {
            AppMethodBeat.i(111345)
            val size = titles.size
            AppMethodBeat.o(111345)
            return size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            AppMethodBeat.i(111346)
            val title = titles[position]
            AppMethodBeat.o(111346)
            return title
        }
    }
}
