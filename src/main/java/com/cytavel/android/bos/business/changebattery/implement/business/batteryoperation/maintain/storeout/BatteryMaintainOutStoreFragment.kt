/*
 * Loads one status's order list, page by page, into a RecyclerView with pull-to-refresh and
 * load-more. onViewCreated reads the status and type from the arguments and wires the refresh
 * listener and the adapter. onResume, pull-to-refresh and load-more all lead into loadData, which
 * sends a 20-row page request through the inherited netService. Results come back through
 * updateData into showData, and failures through netWorkError. These methods share refreshing and
 * pageIndex: refreshing chooses between replacing and appending rows and decides how the spinner
 * or the load-more footer is finished, while pageIndex advances from each response.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.storeout

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyFragment
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.adapter.WarehouseRecordAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.WarehouseRequestService
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowHomeBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowHomeListBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.BatteryApplyListRequest
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.tencent.matrix.trace.core.AppMethodBeat

class BatteryMaintainOutStoreFragment : NetCallProxyFragment<Any>() {
    private var adapter: BaseQuickAdapter<BorrowHomeListBean, BaseViewHolder>? = null
    /**
     * True when the next response replaces the list (resume or pull-to-refresh), false when
     * load-more appends it.
     */
    private var refreshing: Boolean
    /**
     * A preference key built from the login token when the fragment is constructed; loadData sends
     * the value stored under it as whSn.
     */
    private val tokenKey: String
    /**
     * The page to request next; it is reset to 1 on refresh and set from each response.
     */
    private var pageIndex: Int
    private var orderStatus: Int
    private var orderType: Int

    init {
        AppMethodBeat.i(110661)
        refreshing = true
        tokenKey = DbUserSessionStore.getInstance().loginInfo.token + "ID"
        pageIndex = 1
        // -1 marks that no status argument was read; loadData refuses to fetch while it stays -1.
        orderStatus = -1
        orderType = -1
        AppMethodBeat.o(110661)
    }

    private fun loadData() {
        AppMethodBeat.i(110658)
        // With no status, no request is sent: the refresh spinner is stopped and a toast is shown
        // instead.
        if (orderStatus != -1) {
            showLoading()
            val netService: WarehouseRequestService = netService
            val request = BatteryApplyListRequest()
            val status = orderStatus
            // -2 sends no status filter at all; any other code is sent as its decimal text, e.g. 3
            // becomes "3".
            request.status = if (status == -2) null else status.toString()
            request.pageIndex = pageIndex
            // This value must stay in step with the >= 20 check in showData, which decides whether
            // another page may exist.
            request.pageSize = 20
            request.subType = "09"
            request.businessType = 3
            request.whSn = PreferencesHelper.getPreferences(context).getString(tokenKey, null)
            request.userType = 7032
            netService.fetchBatteryApplyListRequest(request)
            // The early return repeats the trace exit call, so both paths leave the i/o pair
            // balanced.
            AppMethodBeat.o(110658)
            return
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setRefreshing(false)
        ToastMaster.showToast("Goods's Status Can't Be Null")
        AppMethodBeat.o(110658)
    }

    private fun initRefresh() {
        AppMethodBeat.i(110659)
        val swipeLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout)
        swipeLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            AppMethodBeat.i(110651)
            refreshing = true
            pageIndex = 1
            // Load-more is disabled while a refresh is in flight, so the two cannot request pages
            // at once; showData and netWorkError enable it again.
            adapter?.setEnableLoadMore(false)
            loadData()
            AppMethodBeat.o(110651)
        })
        AppMethodBeat.o(110659)
    }

    private fun initRecycler() {
        AppMethodBeat.i(110660)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.setOrientation(1)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.batteryFormReturnDetailStatusRecyclerView)
        recyclerView.setLayoutManager(layoutManager)
        adapter = WarehouseRecordAdapter(context!!, R.layout.business_change_battery_maintain_store_out_item)
        val listView = requireView().findViewById<RecyclerView>(R.id.batteryFormReturnDetailStatusRecyclerView)
        listView.setAdapter(adapter)
        adapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { _, _, position ->
            AppMethodBeat.i(110649)
            val launcher = BatteryMaintainStoreOutApplicationFormActivity.launcher
            val launchContext = context!!
            val orderNo = adapter?.data?.get(position)?.orderNo ?: ""
            launcher.start(launchContext, orderNo)
            AppMethodBeat.o(110649)
        })

        adapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            AppMethodBeat.i(110650)
            // Load-more keeps the pageIndex set by the last response, so it asks for the following
            // page and appends it.
            refreshing = false
            loadData()
            AppMethodBeat.o(110650)
        }, requireView().findViewById<RecyclerView>(R.id.batteryFormReturnDetailStatusRecyclerView))
        AppMethodBeat.o(110660)
    }

    fun showData(bean: BorrowHomeBean?) {
        AppMethodBeat.i(110653)
        hideLoading()
        hideEmptyView()
        val swipeLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout)
        swipeLayout.setRefreshing(false)
        adapter?.setEnableLoadMore(true)

        if (refreshing) {
            // A refresh drops the old rows first, so a null bean on refresh leaves the list empty.
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()
        }

        if (bean != null) {
            // The next page is the server's page plus one: a response for page 2 makes the next
            // load-more ask for page 3.
            pageIndex = bean.pageIndex + 1
            val items = bean.outBoundOrderItemDTOS
            if (items != null && !items.isEmpty()) {
                if (refreshing) {
                    adapter?.setNewData(bean.outBoundOrderItemDTOS)
                } else {
                    // appends the next page to the existing rows
                    adapter?.addData(bean.outBoundOrderItemDTOS!! as Collection<BorrowHomeListBean>)
                }

                // A full page of 20 rows means more may follow; a shorter page, e.g. 7 rows, ends
                // load-more.
                if (bean.outBoundOrderItemDTOS!!.size >= 20) {
                    adapter?.loadMoreComplete()
                } else {
                    // Passing refreshing as the flag makes a short first page end load-more
                    // differently from a short later page.
                    adapter?.loadMoreEnd(refreshing)
                }
            } else {
                adapter?.loadMoreEnd(refreshing)
            }
        }
        AppMethodBeat.o(110653)
    }

    override fun getEmptyView(): View {
        AppMethodBeat.i(110652)
        val emptyView = requireView().findViewById<TextView>(R.id.emptyView)
        AppMethodBeat.o(110652)
        return emptyView
    }

    override fun updateData(data: Any?) {
        AppMethodBeat.i(110654)
        // Responses arrive untyped from the base class; anything other than a BorrowHomeBean or
        // null fails this cast.
        showData(data as BorrowHomeBean?)
        AppMethodBeat.o(110654)
    }

    override fun netWorkError(code: Int, msg: String?) {
        AppMethodBeat.i(110655)
        hideLoading()
        // The empty view is shown only when a refresh fails; a failed load-more keeps the rows
        // already shown.
        if (refreshing) showEmptyView()
        adapter?.setEnableLoadMore(true)

        if (refreshing) {
            val swipeLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout)
            swipeLayout.setRefreshing(false)
        } else {
            // pageIndex is not advanced on failure, so retrying load-more asks for the same page
            // again.
            adapter?.loadMoreFail()
        }

        ToastMaster.showToast(msg)
        AppMethodBeat.o(110655)
    }

    override fun getContentView(): Int {
        return R.layout.fragment_battery_form_status_detail_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(110656)
        val arguments = getArguments()
        if (arguments != null) {
            // A missing key falls back to -1, the same marker that init set.
            orderStatus = arguments.getInt("orderStatus", -1)
            orderType = arguments.getInt("orderType", -1)
        }

        // Both set-up steps use requireView, so they run here after the view exists; the first
        // load happens later, in onResume.
        initRefresh()
        initRecycler()
        AppMethodBeat.o(110656)
    }

    override fun onResume() {
        AppMethodBeat.i(110657)
        super.onResume()
        // Every resume reloads from page 1, so coming back from the form screen shows fresh rows.
        refreshing = true
        pageIndex = 1
        adapter?.setEnableLoadMore(false)
        loadData()
        AppMethodBeat.o(110657)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(110666)
        super.onDestroyView()
        AppMethodBeat.o(110666)
    }

    companion object {
        init {
            AppMethodBeat.i(110662)
            AppMethodBeat.o(110662)
        }

        /**
         * The bundle keys must match the ones onViewCreated reads, or the fragment keeps status -1
         * and never loads.
         */
        fun newInstance(orderStatus: Int, orderType: Int): BatteryMaintainOutStoreFragment {
            AppMethodBeat.i(110648)
            val bundle = Bundle()
            bundle.putInt("orderStatus", orderStatus)
            bundle.putInt("orderType", orderType)
            val fragment = BatteryMaintainOutStoreFragment()
            fragment.setArguments(bundle)
            AppMethodBeat.o(110648)
            return fragment
        }
    }
}
