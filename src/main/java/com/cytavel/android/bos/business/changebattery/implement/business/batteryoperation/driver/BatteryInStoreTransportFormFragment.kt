/*
 * Shows a paged list of waybill orders for one status and opens an order's detail screen when a
 * row is tapped. The status comes in through the fragment arguments set by newInstance and is read
 * in onViewCreated. onResume, pull-to-refresh and load-more each call requestOrders, which asks
 * the inherited network service for the page in pageIndex. Successful replies reach showOrders
 * through updateData, and failures reach netWorkError. Both handlers read the shared isRefresh
 * flag to choose between stopping the swipe spinner (and replacing the list) or settling the
 * load-more footer.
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
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter.TransportFormAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyFragment
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetWaybillOrderListEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetWaybillOrderListSubEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetWaybillOrderListRequest
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.tencent.matrix.trace.core.AppMethodBeat

class BatteryInStoreTransportFormFragment : NetCallProxyFragment<Any>() {

    /**
     * Stays null until onViewCreated reads it, and no request is sent while it is null.
     */
    var status: Int? = null
        private set
    /**
     * The page the next request asks for: 1 after any refresh, otherwise one past the page number
     * in the last successful reply.
     */
    private var pageIndex: Int = 1
    private var adapter: BaseQuickAdapter<GetWaybillOrderListSubEntity, BaseViewHolder>? = null
    /**
     * True when the pending request should replace the list (resume or pull-down) and false when
     * it appends a page. The response handlers branch on it.
     */
    private var isRefresh: Boolean = true

    override fun getContentView(): Int {
        return R.layout.business_change_battery_fragment_battery_in_store_transport_form
    }

    override fun getEmptyView(): View {
        AppMethodBeat.i(109900);
        // requireView throws if this is called before the view is created or after it is
        // destroyed.
        val view = requireView().findViewById<TextView>(R.id.emptyView)
        AppMethodBeat.o(109900);
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(109904);
        // Bundle.getInt returns 0 for a missing key, so status is null only when the fragment has
        // no arguments.
        status = arguments?.getInt("status")
        initSwipeRefresh()
        initRecyclerView()
        AppMethodBeat.o(109904);
    }

    private fun initSwipeRefresh() {
        AppMethodBeat.i(109906);
        // A pull-down restarts at page 1 and turns load-more off until showOrders or netWorkError
        // turns it back on.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener {
            AppMethodBeat.i(109899);
            isRefresh = true
            pageIndex = 1
            adapter?.setEnableLoadMore(false)
            if (status != null) {
                requestOrders(status!!)
            } else {
                // There is no status to fetch with, so the spinner is stopped here because no
                // response will arrive to stop it.
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
                ToastMaster.showToast("未获取到订单号")
            }
            AppMethodBeat.o(109899);
        }
        AppMethodBeat.o(109906);
    }

    private fun initRecyclerView() {
        AppMethodBeat.i(109907);
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.batteryOutRecyclerView).layoutManager = manager
        // context!! throws if the fragment is not attached when the view is set up.
        adapter = TransportFormAdapter(context!!, R.layout.battery_back_to_store_transport_form_item)
        requireView().findViewById<RecyclerView>(R.id.batteryOutRecyclerView).adapter = adapter
        adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                AppMethodBeat.i(109897);
                // Opens the detail screen with the tapped row's waybill number, or with an empty
                // string when the row or its number is missing.
                BackToStoreTransportFormActivity.start(context!!, this@BatteryInStoreTransportFormFragment.adapter?.data?.get(position)?.waybillNo ?: "")
                AppMethodBeat.o(109897);
            }
        })
        adapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                AppMethodBeat.i(109898);
                // pageIndex is left as the last reply set it, so this fetches the next page.
                isRefresh = false
                if (status != null) {
                    requestOrders(status!!)
                } else {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing =
                        false
                    ToastMaster.showToast("未获取到订单号")
                }
                AppMethodBeat.o(109898);
            }
        }, requireView().findViewById<RecyclerView>(R.id.batteryOutRecyclerView))
        AppMethodBeat.o(109907);
    }

    override fun updateData(t: Any?) {
        AppMethodBeat.i(109902);
        // The reply arrives untyped and is cast to the waybill list entity. Any other type makes
        // the cast throw.
        showOrders(t as GetWaybillOrderListEntity?)
        AppMethodBeat.o(109902);
    }

    override fun netWorkError(errorCode: Int, errorMsg: String?) {
        AppMethodBeat.i(109903);
        // Load-more is re-enabled so the user can retry. A failed refresh only stops the spinner,
        // while a failed page shows the footer's failure state.
        adapter?.setEnableLoadMore(true)
        if (isRefresh) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
        } else {
            adapter?.loadMoreFail()
        }
        hideLoading()
        ToastMaster.showToast(errorMsg)
        AppMethodBeat.o(109903);
    }

    private fun requestOrders(status: Int) {
        AppMethodBeat.i(109908);
        showLoading()
        netService.fetchGetWaybillOrderList(GetWaybillOrderListRequest(context!!).also {
            it.pageIndex = pageIndex
            // This page size of 20 must match the full-page check in showOrders.
            it.pageSize = 20
            it.status = status
        })
        AppMethodBeat.o(109908);
    }

    fun showOrders(entity: GetWaybillOrderListEntity?) {
        AppMethodBeat.i(109901);
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
        adapter?.setEnableLoadMore(true)
        hideLoading()
        if (isRefresh) {
            // Old rows are cleared up front, so a refresh that returns nothing leaves the list
            // empty.
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()
        }

        entity?.let { data ->
            pageIndex = (data.pageNum ?: "0").toInt() + 1
            if (data.data.isNullOrEmpty()) {
                // No rows means the end of the data. isRefresh is passed as the hide flag, so
                // after a refresh the end footer is not shown.
                adapter?.loadMoreEnd(isRefresh)
            } else {
                // a refresh replaces the list, a further page is appended
                if (isRefresh) adapter?.setNewData(data.data) else adapter?.addData(data.data as Collection<GetWaybillOrderListSubEntity>)
                // a full page means more orders may follow
                if (data.data.size >= 20) {
                    // For example, 20 rows keep load-more active, while 12 rows mark the last
                    // page.
                    adapter?.loadMoreComplete()
                } else {
                    adapter?.loadMoreEnd(isRefresh)
                }
            }
        }
        AppMethodBeat.o(109901);
    }

    override fun onResume() {
        AppMethodBeat.i(109905);
        super.onResume()
        // The list is reloaded from page 1 on every resume, including the first one, so it is
        // current after returning from the detail screen.
        isRefresh = true
        pageIndex = 1
        adapter?.setEnableLoadMore(false)
        if (status != null) requestOrders(status!!)
        AppMethodBeat.o(109905);
    }


    companion object Factory {

        /**
         * The status is stored in the arguments so the system can re-create the fragment with it,
         * and onViewCreated reads it back.
         */
        fun newInstance(status: Int): BatteryInStoreTransportFormFragment {
            AppMethodBeat.i(109896);
            val instance = BatteryInStoreTransportFormFragment().also {
                it.arguments = Bundle().also { bundle ->
                    bundle.putInt("status", status)
                }
            }
            AppMethodBeat.o(109896);
            return instance
        }
    }
}
