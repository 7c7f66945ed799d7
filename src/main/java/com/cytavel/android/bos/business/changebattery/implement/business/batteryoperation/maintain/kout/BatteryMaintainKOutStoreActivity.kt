/*
 * Lists maintenance out-of-store application forms in four tabs and offers a New action that opens
 * the create form. start puts fromK and depotId into the Intent, and init reads them back into
 * fields. setupViewPager then builds one BatteryMaintainKOutStoreFragment per tab from those
 * fields and binds them to the view pager and the tab strip through MyFragmentAdapter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.kout

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.activity_my_battery_maintain_return_in_store.*

class BatteryMaintainKOutStoreActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {

    // Stays false when the Intent is null or has no fromK extra.
    private var fromK: Boolean = false
    // Null when no depotId extra was given; it is passed unchanged to every tab fragment.
    private var depotId: String? = null

    private fun setupViewPager() {
        AppMethodBeat.i(110444)
        val titles: MutableList<String> = ArrayList()
        val fragments: MutableList<Fragment> = ArrayList()
        titles.add("待拣货")
        titles.add("拣货中")
        titles.add("已出库")
        titles.add("已作废")
        // Tab position and the first argument differ: 待拣货 gets 0, 拣货中 gets 3, 已出库 gets 1 and 已作废
        // gets 2.
        fragments.add(BatteryMaintainKOutStoreFragment.newInstance(0, 11, fromK, depotId))
        fragments.add(BatteryMaintainKOutStoreFragment.newInstance(3, 11, fromK, depotId))
        fragments.add(BatteryMaintainKOutStoreFragment.newInstance(1, 11, fromK, depotId))
        fragments.add(BatteryMaintainKOutStoreFragment.newInstance(2, 11, fromK, depotId))
        viewPager.adapter = MyFragmentAdapter(supportFragmentManager, fragments, titles)
        // With four pages, a limit of 4 keeps every created tab fragment attached, so switching
        // tabs does not recreate their views.
        viewPager.offscreenPageLimit = 4
        // Tab labels come from getPageTitle, so the order of the titles list must match the order
        // of the fragments list.
        switchTab.setupWithViewPager(viewPager)
        AppMethodBeat.o(110444)
    }

    override fun init() {
        AppMethodBeat.i(110443)
        super.init()
        // Must run before setupViewPager, because the fragments take fromK and depotId as
        // arguments when they are created.
        fromK = intent?.getBooleanExtra("fromK", fromK) ?: false
        depotId = intent?.getStringExtra("depotId")
        setupViewPager()
        topBar.titleTv.text = "维保出库申请单"
        topBar.setRightActionColor(R.color.color_0084FF)
        topBar.setRightAction("新建")
        topBar.setOnRightActionClickListener {
            AppMethodBeat.i(110442)
            BatteryMaintainCreateOutStoreFormApplicationActivity.start(this, "2")
            AppMethodBeat.o(110442)
        }
        AppMethodBeat.o(110443)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun getContentView(): Int {
        return R.layout.activity_my_battery_maintain_return_in_store
    }

    companion object KOutStoreNavigator {

        fun start(context: Context, fromK: Boolean, depotId: String?) {
            AppMethodBeat.i(110437)
            val intent = Intent(context, BatteryMaintainKOutStoreActivity::class.java)
            intent.putExtra("fromK", fromK)
            intent.putExtra("depotId", depotId)
            context.startActivity(intent)
            AppMethodBeat.o(110437)
        }
    }

    // Serves a fixed list of fragments that were built in advance; getItem returns the same
    // instance for a given position on every call.
    class MyFragmentAdapter(
        fragmentManager: FragmentManager,
        fragmentList: List<Fragment>,
        titles: List<String>
    ) : FragmentPagerAdapter(fragmentManager) {

        private var fragments: List<Fragment>
        private val titles: List<String>

        init {
            AppMethodBeat.i(110441)
            this.fragments = fragmentList
            this.titles = titles
            AppMethodBeat.o(110441)
        }

        /**
         * The count comes from titles, so fragments must have at least as many entries or getItem
         * indexes out of range.
         */
        override fun getCount(): Int {
            AppMethodBeat.i(110439)
            val size = titles.size
            AppMethodBeat.o(110439)
            return size
        }

        override fun getItem(position: Int): Fragment {
            AppMethodBeat.i(110438)
            val fragment = fragments[position]
            AppMethodBeat.o(110438)
            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence? {
            AppMethodBeat.i(110440)
            val title: CharSequence = titles[position]
            AppMethodBeat.o(110440)
            return title
        }
    }
}
