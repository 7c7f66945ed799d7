/*
 * Shows a paged, pull-to-refresh list of battery order entries, fetched with
 * GetStorageOrderListRequest for the order status and type passed in through newInstance.
 * onViewCreated reads those arguments and sets up the swipe layout and RecyclerView. onResume then
 * starts a fresh load from page 1. loadOrders only sends the request: results come back through
 * updateData into showOrderList, and failures through netWorkError. refreshMode and pageIndex are
 * shared by these callbacks and decide whether a response replaces or extends the list and which
 * page is asked for next.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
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
import kotlinx.android.synthetic.main.fragment_battery_form_status_detail_fragment.*

class MyBatteryReturnInStoreListWarehouseFragment : NetCallProxyFragment<Any>() {

    companion object {
        /**
         * The values go into the arguments Bundle under the same keys that onViewCreated reads
         * back, with -1 as the fallback.
         */
        fun newInstance(
            orderStatus: Int,
            orderType: Int
        ): MyBatteryReturnInStoreListWarehouseFragment {
            return MyBatteryReturnInStoreListWarehouseFragment().apply {
                arguments = Bundle().apply {
                    putInt("orderStatus", orderStatus)
                    putInt("orderType", orderType)
                }
            }
        }
    }

    // -1 means no status was supplied, and loadOrders then sends no request.
    private var orderStatus = -1
    private var orderType = -1
    // true: reload from the first page; false: append the next page
    private var refreshMode = true
    private var adapter: BaseQuickAdapter<BatteryCountInfoEntity, BaseViewHolder>? = null
    // The next page to request: reset to 1 on each refresh, and set to the server's pageNum plus
    // one after each response.
    private var pageIndex = 1
    // Preference key holding the warehouse serial number for the logged-in user
    private var warehouseSnKey = ""
    override fun getContentView(): Int {
        return R.layout.fragment_battery_form_status_detail_fragment
    }

    override fun getEmptyView(): View {
        return requireView().findViewById(R.id.emptyView)
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads from page 1, and load-more stays disabled until the response arrives
        // so scrolling cannot start a page request at the same time.
        refreshMode = true
        pageIndex = 1
        adapter?.setEnableLoadMore(false)
        loadOrders()
    }

    init {
        val sessionStore = DbUserSessionStore.getInstance()
        // Built once at construction from the session token, so the key is fixed for this
        // fragment's lifetime.
        warehouseSnKey = sessionStore.loginInfo.token + "ID"
    }

    private fun loadOrders() {
        // Relies on onViewCreated having copied orderStatus from the arguments; onResume runs
        // after it, so the first load sees the real value.
        if (orderStatus != -1) {
            showLoading()
            val context = context!!
            netService.fetchGetStorageOrderList(
                GetStorageOrderListRequest(context)
                    .apply {
                        status = orderStatus
                        userId = DbUserSessionStore.getInstance().userInfo.guid
                        type = orderType
                        pageIndex = this@MyBatteryReturnInStoreListWarehouseFragment.pageIndex
                        // Matches the 20-item threshold in showOrderList that decides whether
                        // another page may exist.
                        pageSize = 20
                        whSn = PreferencesHelper.getPreferences(context)
                            .getString(warehouseSnKey, null)
                    })
        } else {
            // With no status nothing is requested, so the refresh spinner is stopped here, because
            // no response callback will stop it.
            swipeLayout.isRefreshing = false
            ToastMaster.showToast("Goods's Status Can't Be Null")
        }
    }

    private fun initSwipeRefresh() {
        swipeLayout.setOnRefreshListener {
            refreshMode = true
            pageIndex = 1
            adapter?.setEnableLoadMore(false)
            loadOrders()
        }
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        requireView().findViewById<RecyclerView>(R.id.batteryFormReturnDetailStatusRecyclerView)
            .layoutManager = layoutManager
        adapter = BatteryCountAdapter(
            context!!,
            R.layout.business_change_battery_battery_return_detail_item
        )
        requireView().findViewById<RecyclerView>(R.id.batteryFormReturnDetailStatusRecyclerView)
            .adapter = adapter
        // Opens the application form for the tapped entry's order number, or for an empty string
        // when the entry or its orderNo is missing.
        adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                BatteryBackToStoreWareHouseApplicationFormActivity.start(
                    context!!,
                    this@MyBatteryReturnInStoreListWarehouseFragment.adapter?.data?.get(position)?.orderNo
                        ?: ""
                )
            }
        })
        adapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // pageIndex keeps the value set by the last response, so this requests the
                // following page, and showOrderList appends the result.
                refreshMode = false
                loadOrders()
            }

        }, requireView().findViewById(R.id.batteryFormReturnDetailStatusRecyclerView))
    }

    fun showOrderList(entity: GetStorageOrderListEntity?) {
        hideLoading()
        hideEmptyView()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
        // Turned back on here because both refresh paths switch it off before loading.
        adapter?.setEnableLoadMore(true)
        if (refreshMode) {
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()
        }
        // A null entity leaves pageIndex unchanged and makes no load-more state call; on a refresh
        // the list has already been cleared above.
        if (entity != null) {
            // Example: pageNum 2 sets pageIndex to 3, and a null pageNum sets it to 1.
            pageIndex = (entity.pageNum ?: 0) + 1
            if (entity.data != null && entity.data!!.isNotEmpty()) {
                val data = entity.data!!
                if (refreshMode) {
                    adapter?.setNewData(data)
                } else {
                    adapter?.addData(data as Collection<BatteryCountInfoEntity>)
                }
                // A full page of 20 means more may follow, so loading stays open. A short page,
                // e.g. 13 items, ends load-more and passes refreshMode to loadMoreEnd.
                if (data.size >= 20) {
                    adapter?.loadMoreComplete()
                } else {
                    adapter?.loadMoreEnd(refreshMode)
                }
            } else {
                // An empty or null data list also ends load-more.
                adapter?.loadMoreEnd(refreshMode)
            }
        }
    }

    override fun updateData(t: Any?) {
        // Each successful response is cast to GetStorageOrderListEntity, and a null result reaches
        // showOrderList as null.
        showOrderList(t as GetStorageOrderListEntity?)
    }

    override fun netWorkError(code: Int, msg: String?) {
        hideLoading()
        // Only a failed refresh shows the empty view. A failed next page keeps the rows already
        // shown and reports loadMoreFail instead.
        if (refreshMode) showEmptyView()
        adapter?.setEnableLoadMore(true)
        if (refreshMode) {
            swipeLayout.isRefreshing = false
        } else {
            adapter?.loadMoreFail()
        }
        ToastMaster.showToast(msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            orderStatus = it.getInt("orderStatus", -1)
            orderType = it.getInt("orderType", -1)
        }

        initSwipeRefresh()
        initRecyclerView()
    }

}
