/*
 * Hosts dispatch orders as three ViewPager tabs (waiting, in progress and done), each a list
 * fragment built from its status and the city code from the intent. An action bar button opens the
 * create page with request code 20001. When a page returns RESULT_OK, the request code decides
 * which tabs reload: 20001 reloads the waiting tab, while 20002 and 20003 reload the current tab
 * and the one after it. initTabs builds the fragments, titles and pager adapter once, and it needs
 * the content view to be set first.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity
import com.cytavel.android.bos.evehicle.lib.dispatch.DispatchLayoutIds
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.adapter.TabFragmentAdapter
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.router.HelloRouter
import com.sankuai.waimai.router.annotation.RouterUri
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_evehicle_dispatch_order_main_act.*

@RouterUri(path = ["/dispatch/dispatch_order/main"])
class EVehicleDispatchOrderMainActivity : BaseActivity() {

    // Index order matches titles (0 waiting, 1 in progress, 2 done), and onActivityResult relies
    // on index 0 being the waiting tab.
    lateinit var mTabFragments: List<EvehicleDispatchOrderListFragment>
    lateinit var titles: List<String>
    // The same instance sits at index 2 of mTabFragments.
    lateinit var doneFragment: EvehicleDispatchOrderListFragment
    private lateinit var rightTitle: TextView

    // Empty when the intent carries no city code; it is handed to every tab fragment and to the
    // create page.
    @JvmField
    var cityCode: String = ""

    companion object

    private fun refreshCurrentTab() {
        AppMethodBeat.i(64791)
        mTabFragments[business_evehicle_viewpager.currentItem].reloadOrders()
        AppMethodBeat.o(64791)
    }

    // Reloads the current tab and, unless it is the last, the next one. For example, on tab 0 both
    // waiting and in progress reload, but on tab 2 only done reloads.
    private fun refreshNextTab() {
        AppMethodBeat.i(64792)
        refreshCurrentTab()
        if (business_evehicle_viewpager.currentItem == mTabFragments.size - 1) {
            AppMethodBeat.o(64792)
            return
        }
        val fragment = mTabFragments[business_evehicle_viewpager.currentItem + 1]
        // only reload a page whose view already exists
        if (!fragment.isViewCreated()) {
            AppMethodBeat.o(64792)
            return
        }
        fragment.reloadOrders()
        AppMethodBeat.o(64792)
    }

    // Builds fragments in the same order as the titles in initTabs, so changing one order without
    // the other pairs tab text with the wrong list.
    private fun createTabFragments(): List<EvehicleDispatchOrderListFragment> {
        AppMethodBeat.i(64793)
        doneFragment = EvehicleDispatchOrderListFragment.newInstance(AllocationOrderStatus.ALLOCATION_DONE, cityCode)
        val list = listOf(
            EvehicleDispatchOrderListFragment.newInstance(AllocationOrderStatus.ALLOCATION_WAIT, cityCode),
            EvehicleDispatchOrderListFragment.newInstance(AllocationOrderStatus.ALLOCATION_ING, cityCode),
            doneFragment
        )
        AppMethodBeat.o(64793)
        return list
    }

    fun initTabs() {
        AppMethodBeat.i(64789)
        titles = listOf(
            getString(DispatchLayoutIds.ResString.business_evehicle_dispatch_order_tab_wait),
            getString(DispatchLayoutIds.ResString.business_evehicle_dispatch_order_tab_ing),
            getString(DispatchLayoutIds.ResString.business_evheicle_dispatch_order_tab_done)
        )
        mTabFragments = createTabFragments()
        // Adds one empty tab per title without using the loop variable.
        for (title in titles) {
            business_evehicle_tab_layout.addTab(business_evehicle_tab_layout.newTab())
        }
        business_evehicle_tab_layout.setupWithViewPager(business_evehicle_viewpager)
        business_evehicle_viewpager.adapter = TabFragmentAdapter(mTabFragments, supportFragmentManager)
        // Texts are set by position after the adapter is attached, pairing titles[i] with
        // mTabFragments[i].
        var index = 0
        for (title in titles) {
            business_evehicle_tab_layout.getTabAt(index)?.text = title
            index++
        }
        AppMethodBeat.o(64789)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(64790)
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(64790)
            return
        }
        when (requestCode) {
            // 20001: returned from the create page
            20001 -> mTabFragments[0].reloadOrders()
            // Both codes reload the current tab and the next one through refreshNextTab.
            20002, 20003 -> refreshNextTab()
        }
        AppMethodBeat.o(64790)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(64788)
        super.onCreate(savedInstanceState)
        // A missing extra becomes the empty string because cityCode is non-null.
        cityCode = intent.getStringExtra("extra_tab_city_code") ?: ""
        setContentView(DispatchLayoutIds.LayoutIds.business_evehicle_dispatch_order_main_act)
        setupActionBar(true, getString(DispatchLayoutIds.ResString.business_evehicle_dispatch_order_main_title))
        // Must follow setContentView, because the synthetic tab layout and pager properties are
        // looked up in that content.
        initTabs()
        // Looked up after setupActionBar, and here its text, visibility and click handler are set.
        rightTitle = findViewById(DispatchLayoutIds.DispatchIds.business_evehicle_action_bar_right_title)
        rightTitle.text = getString(DispatchLayoutIds.ResString.business_evehicle_dispatch_order_create)
        rightTitle.visibility = View.VISIBLE
        rightTitle.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                AppMethodBeat.i(64787)
                // Records the click before navigating to the create page.
                ClickTracker.trackClick(view)
                HelloRouter.buildRequest(this@EVehicleDispatchOrderMainActivity, "/dispatch/dispatch_order/create")
                    .putExtra("extra_tab_city_code", cityCode)
                    .activityRequestCode(20001)
                    .start()
                AppMethodBeat.o(64787)
            }
        })
        AppMethodBeat.o(64788)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
