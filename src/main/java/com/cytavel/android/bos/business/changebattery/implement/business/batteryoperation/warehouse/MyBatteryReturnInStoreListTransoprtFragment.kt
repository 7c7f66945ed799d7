/*
 * Shows a paged, pull-to-refresh list of storage orders filtered by the status and type passed to
 * the factory, and opens an order's detail screen when a row is tapped. onViewCreated reads the
 * arguments and wires the swipe layout and the recycler view. onResume and pull-to-refresh reset
 * to page 1 and call fetchOrderList, while scrolling to the end fetches the next page. The network
 * result comes back through updateData into handleOrderList, or through netWorkError on failure.
 * isRefresh and pageNum are shared by all these paths and decide whether a response replaces or
 * extends the list.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse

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
import com.tencent.matrix.trace.core.AppMethodBeat

class MyBatteryReturnInStoreListTransoprtFragment : NetCallProxyFragment<Any>() {
    companion object Factory {
        /**
         * The values go into the arguments bundle so the platform can restore them when it
         * recreates the fragment; onViewCreated reads them back with -1 as the default.
         */
        fun newInstance(orderStatus: Int, orderType: Int): MyBatteryReturnInStoreListTransoprtFragment = MyBatteryReturnInStoreListTransoprtFragment().apply {
            AppMethodBeat.i(111401);
            arguments = Bundle().apply {
                putInt("orderStatus", orderStatus)
                putInt("orderType", orderType)
            }
            AppMethodBeat.o(111401);
        }
    }

    private var adapter: BaseQuickAdapter<BatteryCountInfoEntity, BaseViewHolder>? = null
    private var isRefresh = true
    /**
     * Preference key built from the login token with "ID" appended. It is computed when the
     * fragment is constructed, so a login session must already be loaded by then; fetchOrderList
     * reads the warehouse number stored under it.
     */
    private var tokenKey = "${DbUserSessionStore.getInstance().loginInfo.token}ID"
    /**
     * Next page to request. It restarts at 1 on refresh and afterwards follows the page number the
     * server returns.
     */
    private var pageNum = 1
    /**
     * -1 means no status was supplied, and fetchOrderList then refuses to load.
     */
    private var orderStatus = -1
    private var orderType = -1


    override fun getContentView() = R.layout.fragment_battery_form_status_detail_fragment

    override fun getEmptyView(): View {
        AppMethodBeat.i(111405);
        // Uses view!!, so it throws if called before the view exists or after it is destroyed.
        val emptyView: View = view!!.findViewById<TextView>(R.id.emptyView)
        AppMethodBeat.o(111405);
        return emptyView
    }

    override fun updateData(data: Any?) {
        AppMethodBeat.i(111407);
        // Any non-null result that is not a GetStorageOrderListEntity throws a ClassCastException
        // here.
        handleOrderList(data as GetStorageOrderListEntity?)
        AppMethodBeat.o(111407);
    }

    override fun netWorkError(errorCode: Int, reason: String?) {
        AppMethodBeat.i(111408);
        hideLoading()
        // A failed refresh shows the empty view and stops the spinner. A failed page load instead
        // marks load-more as failed so the adapter can offer a retry.
        if (isRefresh) showEmptyView()
        // Re-enabled because a refresh disables load-more before it fetches.
        adapter?.setEnableLoadMore(true)
        if (isRefresh) view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
        else adapter?.loadMoreFail()
        ToastMaster.showToast(reason)
        AppMethodBeat.o(111408);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(111409);
        arguments?.apply {
            orderStatus = getInt("orderStatus", -1)
            orderType = getInt("orderType", -1)
        }

        setupRefresh()
        setupRecyclerView()

        AppMethodBeat.o(111409);
    }

    override fun onResume() {
        AppMethodBeat.i(111410);
        super.onResume()
        isRefresh = true
        pageNum = 1
        // Load-more stays off while page 1 is loading, so a scroll-triggered fetch cannot run
        // alongside the refresh and mix pages.
        adapter?.setEnableLoadMore(false)
        fetchOrderList()
        AppMethodBeat.o(111410);
    }

    private fun fetchOrderList() {
        AppMethodBeat.i(111411);
        // Without a status no request is sent. Only the refresh spinner is cleared, and a
        // load-more in progress gets no completion call.
        if (orderStatus != -1) {
            showLoading()
            netService.fetchGetStorageOrderList(GetStorageOrderListRequest(context!!).apply {
                status = orderStatus
                userId = DbUserSessionStore.getInstance().userInfo.guid
                type = orderType
                pageIndex = pageNum
                pageSize = 20
                // Null if nothing was saved under tokenKey for this login.
                whSn = PreferencesHelper.getPreferences(context).getString(tokenKey, null)
            })
        } else {
            view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
            ToastMaster.showToast("Goods's Status Can't Be Null")
        }
        AppMethodBeat.o(111411);
    }

    private fun setupRefresh() {
        AppMethodBeat.i(111412);
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener {
            AppMethodBeat.i(111404);
            isRefresh = true
            pageNum = 1
            adapter?.setEnableLoadMore(false)
            fetchOrderList()
            AppMethodBeat.o(111404);
        }
        AppMethodBeat.o(111412);
    }

    private fun setupRecyclerView() {
        AppMethodBeat.i(111413);
        val linearLayoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        view!!.findViewById<RecyclerView>(R.id.batteryFormReturnDetailStatusRecyclerView).layoutManager = linearLayoutManager
        adapter = BatteryCountAdapter(context!!, R.layout.business_change_battery_battery_return_list_item)
        view!!.findViewById<RecyclerView>(R.id.batteryFormReturnDetailStatusRecyclerView).adapter = adapter
        adapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { _, _, position ->
            AppMethodBeat.i(111402);
            // An empty order number is passed if the row cannot be found.
            BatteryBackToStoreTransportApplicationFormActivity.start(context!!, adapter?.data?.get(position)?.orderNo ?: "")
            AppMethodBeat.o(111402);
        })
        adapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            AppMethodBeat.i(111403);
            // pageNum is left as the last response set it, so this requests the following page.
            isRefresh = false
            fetchOrderList()
            AppMethodBeat.o(111403);
        }, view!!.findViewById<RecyclerView>(R.id.batteryFormReturnDetailStatusRecyclerView))
        AppMethodBeat.o(111413);
    }

    fun handleOrderList(data: GetStorageOrderListEntity?) {
        AppMethodBeat.i(111406);
        hideLoading()
        hideEmptyView()
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
        adapter?.setEnableLoadMore(true)

        if (isRefresh) {
            // The list is cleared on every refresh response, even an empty or null one, so stale
            // rows from the previous load never remain.
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()
        }

        data?.apply {
            // Example: if the server answers with pageNum 2, the next load-more asks for page 3. A
            // null page number gives 1.
            this@MyBatteryReturnInStoreListTransoprtFragment.pageNum = (this.pageNum ?: 0) + 1
            if (this.data.isNullOrEmpty()) {
                // loadMoreEnd(true) hides the load-more footer after an empty refresh, while after
                // a page load the "no more data" footer stays visible.
                adapter?.loadMoreEnd(isRefresh)
            } else {
                if (isRefresh) adapter?.setNewData(this.data)
                else if (!isRefresh) adapter?.addData(this.data as Collection<BatteryCountInfoEntity>)
                if (this.data?.size ?: 0 >= 20) adapter?.loadMoreComplete()
                else adapter?.loadMoreEnd(isRefresh)
            }
        }
        AppMethodBeat.o(111406);
    }

    /**
     * Only calls the superclass; the adapter and its listeners are not released here.
     */
    override fun onDestroyView() {
        AppMethodBeat.i(111419);
        super.onDestroyView()
        AppMethodBeat.o(111419);
    }
}
