/*
 * Search screen that lets the user pick a dispatch position and hands it back to the caller as an
 * activity result. onCreate copies the tab city code from the intent into the view model, binds
 * the layout to that view model, and wires a RecyclerView whose adapter is built over the
 * positions list. An IME search action runs viewModel.search with the bound keyword. The view
 * model's queryList results are added to the adapter. Tapping a row returns that item under
 * "dispatch_order_query_result" with RESULT_OK, and finishEvent closes the screen.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.query

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.inputmethod.EditorInfo
import com.cytavel.android.bos.evehicle.lib.common.http.core.LoadingResultObserver
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity
import com.cytavel.android.bos.evehicle.lib.common.util.Resource
import com.cytavel.android.bos.evehicle.lib.dispatch.BindingVariables
import com.cytavel.android.bos.evehicle.lib.dispatch.DispatchLayoutIds
import com.cytavel.android.bos.evehicle.lib.dispatch.binding.DispatchOrderQueryBaseBinding
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.BaseListAdapter
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderQueryBean
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.PositionsInfoBean
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EvehicleDispatchOrderQueryViewModel
import com.sankuai.waimai.router.annotation.RouterUri

@RouterUri(path = ["/dispatch/dispatch_order/query"])
class EvehicleDispatchQueryActivity : BaseActivity() {

    /**
     * Assigned in onCreate by setContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: DispatchOrderQueryBaseBinding
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(EvehicleDispatchOrderQueryViewModel::class.java)
    }
    /**
     * Backing list handed to the adapter when it is created; later results are added through the
     * adapter, not through this field.
     */
    private var positions: MutableList<PositionsInfoBean> = mutableListOf()

    private var adapter: BaseListAdapter<PositionsInfoBean>? = null

    @JvmField
    var tabCityCode: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copied into the view model before the layout is bound, so the binding sees the city code
        // from the start; it is null if the extra is absent.
        tabCityCode = intent.getStringExtra("extra_tab_city_code")
        viewModel.tabCityCode = tabCityCode
        dataBinding = DataBindingUtil.setContentView<DispatchOrderQueryBaseBinding>(this, DispatchLayoutIds.LayoutIds.business_evehicle_dispatch_order_query_1)
        dataBinding.setQueryViewModel(viewModel)

        setupActionBar(true, "")

        val queryListView: RecyclerView = findViewById(DispatchLayoutIds.DispatchIds.business_evehicle_dispatch_query_list)
        queryListView.layoutManager = LinearLayoutManager(this)
        adapter = BaseListAdapter.create(this, positions, DispatchLayoutIds.LayoutIds.business_evehicle_dispatch_ordr_search_item, BindingVariables.item)

        // Looks up the same view id again, so the layout manager and the adapter end up on the one
        // RecyclerView.
        val queryList: RecyclerView = findViewById(DispatchLayoutIds.DispatchIds.business_evehicle_dispatch_query_list)
        queryList.adapter = adapter

        dataBinding.includedTop.inputField.setHint(getString(DispatchLayoutIds.ResString.business_evehicle_dispatch_order_query_keyword_hint))

        // Any emission of finishEvent closes the screen; the Boolean value itself is ignored.
        viewModel.finishEvent.observe(this, Observer<Boolean> {
            finish()
        })

        adapter!!.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener {
            override fun onItemClick(parent: RecyclerView?, view: View?, position: Int) {
                // The activity's own launching intent is reused as the result intent, and the
                // clicked item is stored through the Parcelable cast so the caller can read it
                // back.
                intent?.putExtra("dispatch_order_query_result", adapter!!.items[position] as Parcelable)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })

        // Only IME_ACTION_SEARCH is consumed, and only when the bound keyword is non-null; an
        // empty but non-null keyword still starts a search. Returning false leaves every other
        // action to the system.
        dataBinding.includedTop.inputField.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 确定动作
                if (viewModel.queryKeyWord.get() == null) {
                    return@setOnEditorActionListener false
                } else {
                    viewModel.search(viewModel.queryKeyWord.get()!!)
                    return@setOnEditorActionListener true
                }

            }
            return@setOnEditorActionListener false
        }

        // Only onSuccess is overridden here, and a null result or null data adds nothing to the
        // list.
        viewModel.queryList.observe(this, object : LoadingResultObserver<Resource<DispatchOrderQueryBean>>(this@EvehicleDispatchQueryActivity, true) {
            override fun onSuccess(t: Resource<DispatchOrderQueryBean>?) {
                val data = t?.data ?: return
                adapter?.addItems(data.positionsInfo, true)
            }
        })
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }
}
