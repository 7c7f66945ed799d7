/*
 * Shows the dispatch-order tracking screen for either outbound or inbound orders, chosen by the
 * dispatch_out extra. onCreate reads the extras, inflates the data-bound layout, binds the view
 * model and sets the action bar title. It then builds three tabs (storage, store and park point),
 * each a list fragment created with the same city code. The top input field is not typed into:
 * tapping it opens the separate query screen with request code 2001, and an OK result that comes
 * back is passed to this activity's caller before this screen closes.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.query

import android.app.Activity
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.view.View
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity
import com.cytavel.android.bos.evehicle.lib.dispatch.BR
import com.cytavel.android.bos.evehicle.lib.dispatch.DispatchLayoutIds
import com.cytavel.android.bos.evehicle.lib.dispatch.DispatchLayoutIds.DispatchIds
import com.cytavel.android.bos.evehicle.lib.dispatch.binding.AllocationOrderQueryMainBaseBinding
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.adapter.TabFragmentAdapter
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EvehicleAllocationOrderQueryMainViewModel
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.router.HelloRouter
import com.sankuai.waimai.router.annotation.RouterUri

/**
 * 调度跟单
 */
@RouterUri(path = ["/dispatch/dispatch_order/main/query"])
class EvehicleDispatchOrderQueryMainActivity : BaseActivity() {

    //  出库/入库
    @JvmField
    var dispatchOut = false
    /**
     * Filled from the extra_tab_city_code extra in onCreate, then passed to every tab fragment and
     * to the query screen.
     */
    @JvmField
    var cityCode: String = ""

    private val viewModel: EvehicleAllocationOrderQueryMainViewModel by lazy {
        ViewModelProviders.of(this).get(EvehicleAllocationOrderQueryMainViewModel::class.java)
    }
    lateinit var dataBinding: AllocationOrderQueryMainBaseBinding

    private fun getActionBarTitle(): String {
        // True selects the outbound title; false, which is also the default when the extra is
        // missing, selects the inbound title.
        return if (dispatchOut) getString(DispatchLayoutIds.ResString.business_evehicle_dispatch_order_query_out_title) else getString(DispatchLayoutIds.ResString.business_evehicle_dispatch_order_query_in_title)
    }

    private lateinit var titles: List<String>
    private lateinit var tabFragments: List<EvehicleDispatchOrderQueryListFragment<*>>

    private fun initTabs() {
        //初始化tabs
        titles = listOf(getString(DispatchLayoutIds.ResString.business_evehicle_dispatch_order_query_tab_storage), getString(
                DispatchLayoutIds.ResString.business_evehicle_dispatch_order_query_tab_store),
                getString(DispatchLayoutIds.ResString.business_evehicle_dispatch_order_query_tab_park_point))
        // Order must match titles, because the last loop labels tab i with titles[i]: index 0 is
        // storage, 1 is store and 2 is park point.
        tabFragments = listOf(EvehicleDispatchOrderQueryStorageListFragment.createFragment( cityCode), EvehicleDispatchOrderQueryStoreListFragment.createFragment( cityCode), EvehicleDispatchOrderQueryParkPointListFragment.newInstance( cityCode))
        titles.forEach {
            findViewById<TabLayout>(DispatchIds.business_evehicle_tab_layout).addTab(findViewById<TabLayout>(DispatchIds.business_evehicle_tab_layout).newTab())
        }
        findViewById<TabLayout>(DispatchIds.business_evehicle_tab_layout).setupWithViewPager(findViewById<ViewPager>(DispatchIds.business_evehicle_viewpager))

        findViewById<ViewPager>(DispatchIds.business_evehicle_viewpager).adapter = TabFragmentAdapter(tabFragments, supportFragmentManager)

        // Titles are applied after the adapter is attached. getTabAt returns null for an index
        // with no tab, and the safe call then skips it.
        titles.forEachIndexed { index, s ->
            findViewById<TabLayout>(DispatchIds.business_evehicle_tab_layout).getTabAt(index)?.text = s
        }
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so an OK result from any launched screen, including the
        // query screen started with 2001, is forwarded with its data to this activity's caller and
        // ends this screen. Any other result leaves this screen open.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dispatchOut = intent.getBooleanExtra("dispatch_out", false)
        // The caller must supply extra_tab_city_code, because the field is non-null.
        cityCode =intent.getStringExtra("extra_tab_city_code")
        dataBinding = DataBindingUtil.setContentView(this, DispatchLayoutIds.LayoutIds.business_evehicle_dispatch_order_query)
        dataBinding.setMainViewModel(viewModel)
        setupActionBar(true, getActionBarTitle())
        // Runs after cityCode is read, because the fragments are created with it.
        initTabs()

        dataBinding.setVariable(BR.mainViewModel, viewModel)

        dataBinding.topLayout.titleText.visibility = View.GONE
        // With touch-mode focus off, a tap is delivered as a click instead of focusing the field,
        // so the keyboard stays closed and the listener below runs.
        dataBinding.topLayout.inputField.isFocusableInTouchMode = false
        dataBinding.topLayout.inputField.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View) {

                HelloRouter.buildRequest(this@EvehicleDispatchOrderQueryMainActivity, "/dispatch/dispatch_order/query")
                        .putExtra("extra_tab_city_code", cityCode)
                        .activityRequestCode(2001)
                        .start()
            }
        })
        var hint = dataBinding.topLayout.inputField.hint
        hint = getString(DispatchLayoutIds.ResString.business_evehicle_dispatch_order_query_keyword_hint)
        dataBinding.topLayout.inputField.hint = hint
    }
}
