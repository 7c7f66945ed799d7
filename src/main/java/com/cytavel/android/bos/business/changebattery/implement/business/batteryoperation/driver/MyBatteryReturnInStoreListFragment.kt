/*
 * Shows a paged, pull-to-refresh list of battery return-to-store orders, filtered by an order
 * status taken from the fragment arguments. Both onResume and swipe-refresh reset to page 1, while
 * load-more keeps the current page. Each path calls requestOrderList, which sends the request
 * through netService. Results come back in updateData on success or netWorkError on failure. The
 * shared refresh flag and pageIndex decide whether a response replaces or extends the adapter
 * data, and which loading indicator to stop.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter.BatteryCountAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyFragment
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.BatteryCountInfoEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetStorageOrderListEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetStorageOrderListRequest
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ToastMaster

class MyBatteryReturnInStoreListFragment : NetCallProxyFragment<Any>() {
    
    private var adapter: BaseQuickAdapter<BatteryCountInfoEntity, BaseViewHolder>? = null
    // Preference key of the warehouse number stored for the logged-in user
    private var tokenKey: String? = null
    /**
     * Next page to request; onOrderListLoaded sets it to the response's pageNum plus one.
     */
    private var pageIndex = 1
    /**
     * True while the pending request reloads from page 1, false for a load-more request.
     */
    private var refresh = true
    /**
     * -1 means no status was passed in, and requestOrderList then sends nothing.
     */
    private var orderStatus = -1
    
    init {
        // Built once at construction, for example token "abc" gives key "abcID", so the session
        // must already hold login info when the fragment is created.
        tokenKey = DbUserSessionStore.getInstance().loginInfo.token + "ID"
    }
    
    private fun setupSwipeRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout)
            .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    refresh = true
                    pageIndex = 1
                    // Load-more is disabled during a reload so its callback cannot fire and set
                    // refresh to false before the first page arrives.
                    adapter?.setEnableLoadMore(false)
                    requestOrderList()
                }
            })
    }
    
    private fun initRecyclerView() {
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.batteryFormReturnDetailStatusRecyclerView)
            .layoutManager = manager
        adapter = BatteryCountAdapter(
            context!!,
            R.layout.business_change_battery_battery_return_detail_item
        )
        requireView().findViewById<RecyclerView>(R.id.batteryFormReturnDetailStatusRecyclerView)
            .adapter = adapter
        adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                BatteryBackToStoreApplicationFormActivity.start(
                    context!!,
                    this@MyBatteryReturnInStoreListFragment.adapter?.data?.get(position)?.orderNo ?: ""
                )
            }
        })
        adapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                refresh = false
                requestOrderList()
            }
        }, requireView().findViewById<RecyclerView>(R.id.batteryFormReturnDetailStatusRecyclerView))
    }
    
    private fun requestOrderList() {
        // Without a status the request is skipped, the spinner is stopped and a toast is shown
        // instead.
        if (orderStatus != -1) {
            showLoading()
            val service = netService
            val request = GetStorageOrderListRequest(context!!)
            request.status = orderStatus
            request.userId = DbUserSessionStore.getInstance().userInfo.guid
            // This page size matches the 20-item threshold in onOrderListLoaded that decides
            // whether more pages exist.
            request.pageSize = 20
            request.pageIndex = pageIndex
            // Reads the warehouse number stored under tokenKey, which is null if nothing has been
            // saved yet.
            request.whSn = PreferencesHelper.getPreferences(context).getString(tokenKey, null)
            service.fetchGetStorageOrderList(request)
        } else {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout)
                .isRefreshing = false
            ToastMaster.showToast("Goods's Status Can't Be Null")
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            orderStatus = it.getInt("orderStatus", -1)
        }
        setupSwipeRefresh()
        initRecyclerView()
    }
    
    override fun getContentView(): Int {
        return R.layout.fragment_battery_form_status_detail_fragment
    }
    
    override fun getEmptyView(): View {
        return requireView().findViewById<TextView>(R.id.emptyView)
    }
    
    override fun netWorkError(code: Int, msg: String?) {
        // Load-more is re-enabled so the user can retry after a failure.
        adapter?.setEnableLoadMore(true)
        // A failed reload only stops the spinner, while a failed load-more marks the footer as
        // failed.
        if (refresh) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout)
                .isRefreshing = false
        } else {
            adapter?.loadMoreFail()
        }
        hideLoading()
        ToastMaster.showToast(msg)
    }
    
    override fun onResume() {
        super.onResume()
        refresh = true
        pageIndex = 1
        adapter?.setEnableLoadMore(false)
        requestOrderList()
    }
    
    override fun updateData(data: Any?) {
        // A response of any other type throws ClassCastException here.
        onOrderListLoaded(data as GetStorageOrderListEntity?)
    }
    
    fun onOrderListLoaded(entity: GetStorageOrderListEntity?) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout)
            .isRefreshing = false
        adapter?.setEnableLoadMore(true)
        // For example, pageNum 3 makes the next load-more ask for page 4, and a null entity or
        // pageNum resets it to page 1.
        pageIndex = (entity?.pageNum ?: 0) + 1
        hideLoading()
        hideEmptyView()
        // The list is cleared before checking the entity, so a reload that returns null or no rows
        // leaves the list empty.
        if (refresh) {
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()
        }
        entity?.let { notNullData ->
            if (!notNullData.data.isNullOrEmpty()) {
                if (refresh) {
                    adapter?.setNewData(notNullData.data)
                } else {
                    // A load-more appends its rows after those already shown.
                    adapter?.addData(notNullData.data as Collection<BatteryCountInfoEntity>)
                }
                // A full page of 20 rows means more may follow, while for example 7 rows ends
                // paging.
                if (notNullData.data.size >= 20) {
                    adapter?.loadMoreComplete()
                } else {
                    // With refresh true the end footer is hidden, so a short first page shows no
                    // "no more" footer.
                    adapter?.loadMoreEnd(refresh)
                }
            } else {
                adapter?.loadMoreEnd(refresh)
            }
        }
    }
    
    companion object
}
