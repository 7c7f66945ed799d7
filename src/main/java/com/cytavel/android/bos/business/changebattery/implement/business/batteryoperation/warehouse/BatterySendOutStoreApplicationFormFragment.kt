/*
 * Shows a paged, pull-to-refresh list of outbound apply orders for the status passed in the
 * fragment arguments, fetched through the netService of NetCallProxyFragment. onResume, a swipe
 * and load-more each set isRefresh and pageIndex and then call fetchList. The base class delivers
 * responses to updateData, which hands them to onListLoaded, and delivers failures to
 * netWorkError. isRefresh and pageIndex are the state these paths share: they decide whether a
 * response replaces or appends rows, and which page is requested next. createInstance puts the
 * status into the arguments.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter.BatteryDetailAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyFragment
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.WarehouseRequestService
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.QueryOutBoundApplyEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.QueryOutBoundApplyListEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.QueryOutBoundApplyListRequest
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import kotlinx.android.synthetic.main.business_change_battery_battery_send_out_store_application_form_fragment.*

class BatterySendOutStoreApplicationFormFragment : NetCallProxyFragment<Any>() {

    // True means the next response replaces the rows and a failure shows the empty view; false
    // means the response is appended as a load-more page.
    private var isRefresh = true

    // The 1-based page number to request next, advanced only after a non-empty page arrives.
    private var pageIndex = 1

    // onViewCreated overwrites this value; it becomes null when the fragment has no arguments, and
    // fetchList then sends nothing.
    private var status: String? = ""

    // Preferences key for the stored whSn, built from the login token when the fragment is
    // constructed, so a different token reads a different entry.
    private var whSnKey: String = DbUserSessionStore.getInstance().loginInfo.token + "ID"

    private var adapter: BatteryDetailAdapter? = null

    override fun getContentView(): Int {
        return R.layout.business_change_battery_battery_send_out_store_application_form_fragment
    }

    override fun updateData(any: Any?) {
        onListLoaded(any as QueryOutBoundApplyListEntity?)
    }

    // The load-more footer is marked failed only for a page fetch, while a failed refresh falls
    // back to the empty view.
    override fun netWorkError(error: Int, errorMsg: String?) {
        swipeLayout.setRefreshing(false)
        adapter?.setEnableLoadMore(true)
        if (!isRefresh) {
            adapter?.loadMoreFail()
        }
        hideLoading()
        if (isRefresh) showEmptyView()
    }

    override fun getEmptyView(): View {
        return emptyView
    }

    private fun initSwipeRefresh() {
        swipeLayout.setOnRefreshListener {
            isRefresh = true
            pageIndex = 1
            fetchList()
        }
    }

    // Load-more is switched off while a request is in flight so scrolling cannot fire a second
    // page request; onListLoaded or netWorkError switches it back on.
    private fun fetchList() {
        adapter?.setEnableLoadMore(false)
        if (status != null) {
            showLoading()
            netService.fetchQueryOutBoundAppList(
                    QueryOutBoundApplyListRequest(context!!).apply {
                        status = this@BatterySendOutStoreApplicationFormFragment.status as String
                        pageSize = 20
                        pageIndex = this@BatterySendOutStoreApplicationFormFragment.pageIndex
                        // Gives null when no whSn was ever stored under this session's key.
                        whSn = PreferencesHelper.getPreferences(this@BatterySendOutStoreApplicationFormFragment.context)
                                .getString(whSnKey, null)
                    })
        }
    }

    // Example: a refresh returns 20 items with pageIndex 1, so the rows are replaced, pageIndex
    // becomes 2 and loadMoreComplete is called; the next page returns 7 items, which are appended,
    // and loadMoreEnd marks the end.
    fun onListLoaded(data: QueryOutBoundApplyListEntity?) {
        hideLoading()
        swipeLayout.setRefreshing(false)
        adapter?.setEnableLoadMore(true)
        // Old rows are cleared before anything else, so a refresh that returns nothing leaves an
        // empty list.
        if (isRefresh) {
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()
        }

        // True when the response, its list, or the list contents are null or empty.
        if (data?.outBoundOrderItemDTOS?.isEmpty() != false) {
            adapter?.loadMoreEnd(isRefresh)
        }

        if (data != null) {
            val dataList = data.outBoundOrderItemDTOS
            if (dataList != null && !dataList.isEmpty()) {
                // A missing pageIndex in the response counts as 0, so the next request asks for
                // page 1.
                pageIndex = (data.pageIndex ?: 0) + 1
                if (isRefresh) {
                    adapter?.setNewData(data.outBoundOrderItemDTOS)
                } else {
                    adapter?.addData(data.outBoundOrderItemDTOS as Collection<QueryOutBoundApplyEntity>)
                }
                // 20 matches the pageSize sent in fetchList, so a shorter page is taken as the
                // last one.
                if (data.outBoundOrderItemDTOS.size < 20) {
                    adapter?.loadMoreEnd(isRefresh)
                } else {
                    adapter?.loadMoreComplete()
                }
            }
        }
    }

    // Each resume, including a return from the detail screen, reloads from page 1.
    override fun onResume() {
        super.onResume()
        isRefresh = true
        pageIndex = 1
        adapter?.data?.clear()
        adapter?.notifyDataSetChanged()
        fetchList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        status = arguments?.getString(GOODS_STATUS, "")
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        batteryFormReturnDetailStatusRecyclerView.layoutManager = layoutManager

        adapter = BatteryDetailAdapter(context, R.layout.business_change_battery_battery_return_detail_item)
        batteryFormReturnDetailStatusRecyclerView.adapter = adapter
        adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                    quickAdapter: BaseQuickAdapter<Any, BaseViewHolder>,
                    view: View,
                    i: Int
            ) {
                // Opens the detail screen for the tapped row's orderNo, passing an empty string if
                // the row or its number is missing.
                BatterySendOutStoreApplicationDetailFormActivity.start(context!!, adapter?.data?.get(i)?.orderNo
                        ?: "")
            }
        })
        initSwipeRefresh()
        adapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // Marks the next response as a page to append rather than a replacement.
                isRefresh = false
                fetchList()
            }

        }, batteryFormReturnDetailStatusRecyclerView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val GOODS_STATUS = "goodsStatus"

        /**
         * Builds the fragment with its status in the arguments, which onViewCreated reads back
         * under GOODS_STATUS.
         */
        fun createInstance(status: String): BatterySendOutStoreApplicationFormFragment {
            val bundle = Bundle()
            bundle.putString(GOODS_STATUS, status)
            val fragment = BatterySendOutStoreApplicationFormFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
