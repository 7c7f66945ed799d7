/*
 * Shows a paged list of transfer orders (subType "2") in a RecyclerView, with pull-to-refresh and
 * load-more. onViewCreated wires the swipe layout and adapter, then getData sends a request
 * through netService. The reply comes back through updateData, which casts it and fills the list,
 * or through netWorkError. mPageIndex and mIsRefresh are shared by all three paths: a refresh
 * resets to page 1 and replaces the rows, while load-more appends the next page.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.orderforward.view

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
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.orderforward.adapter.CreatorOrderAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.TransferOrderListEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.TransferOrderListSub
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.TransferOrderListRequest
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * Inherits netService, the loading and empty-view helpers and the updateData and netWorkError
 * callbacks from NetCallProxyFragment, which is typed with Any, so replies arrive untyped.
 */
class BatteryApplicationFormDetailListOrderForwardFragment : NetCallProxyFragment<Any>() {
    private val ID = DbUserSessionStore.getInstance().loginInfo.token + "ID"
    private var mAdapter: BaseQuickAdapter<TransferOrderListSub?, BaseViewHolder?>? = null
    /**
     * Next page to request. It starts at 1 and is reset to 1 on refresh. After each reply it
     * becomes the server's pageNum plus one, so pageNum 3 leads to a request for page 4.
     */
    private var mPageIndex = 1
    /**
     * True for the first load and for pull-to-refresh, false for load-more. It decides whether
     * replies replace or append rows, and which indicator a failure resets.
     */
    private var mIsRefresh = true

    /**
     * Reads mPageIndex when called and returns at once; the result arrives later through
     * updateData or netWorkError.
     */
    private fun getData() {
        AppMethodBeat.i(111151)
        showLoading()
        val request = TransferOrderListRequest().apply {
            pageIndex = mPageIndex
            // Page size 20 matches the full-page threshold in updateData.
            pageSize = 20
            subType = "2"
        }
        netService.fetchTransferOrderList(request)
        AppMethodBeat.o(111151)
    }

    /**
     * Needs the fragment's view to exist, because it looks the RecyclerView up with requireView.
     */
    private fun initAdapter() {
        AppMethodBeat.i(111150)
        val linearLayoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        requireView().findViewById<RecyclerView>(R.id.batteryApplicationFormDetailRecyclerView)
                .apply {
                    layoutManager = linearLayoutManager
                    mAdapter = CreatorOrderAdapter(this@BatteryApplicationFormDetailListOrderForwardFragment.context, R.layout.battery_application_form_detail_item_order_forward) as BaseQuickAdapter<TransferOrderListSub?, BaseViewHolder?>
                    adapter = mAdapter
                }


        mAdapter?.setOnItemClickListener { _, _, position ->
            AppMethodBeat.i(111141)
            // The position indexes the adapter's current data; a missing orderNo opens the detail
            // screen with an empty string.
            SendOutOrderForwardDetailActivity.openActivity(activity!!, mAdapter?.data?.get(position)?.orderNo ?: "")
            AppMethodBeat.o(111141)
        }
        mAdapter?.setOnLoadMoreListener({
            AppMethodBeat.i(111142)
            // Marks the fetch as an append, so its reply is added below the existing rows.
            mIsRefresh = false
            getData()
            AppMethodBeat.o(111142)
        }, requireView().findViewById(R.id.batteryApplicationFormDetailRecyclerView))
        AppMethodBeat.o(111150)
    }

    private fun initRefreshLayout() {
        AppMethodBeat.i(111149)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).apply {
            setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    AppMethodBeat.i(111143)
                    // Load-more is turned off while a refresh runs, so both gestures cannot fetch
                    // at once. updateData or netWorkError turns it back on.
                    mAdapter?.setEnableLoadMore(false)
                    mIsRefresh = true
                    mPageIndex = 1
                    getData()
                    AppMethodBeat.o(111143)
                }
            })
        }
        AppMethodBeat.o(111149)
    }

    override fun getContentView(): Int {
        return R.layout.fragment_battery_application_form_detail_list_fragment
    }

    override fun getEmptyView(): View {
        AppMethodBeat.i(111144)
        val emptyView: View = requireView().findViewById<TextView>(R.id.emptyView)
        AppMethodBeat.o(111144)
        return emptyView
    }

    override fun netWorkError(code: Int, msg: String?) {
        AppMethodBeat.i(111147)
        mAdapter?.setEnableLoadMore(true)
        // The flag tells which gesture failed: pull-to-refresh stops the spinner, while load-more
        // goes through the adapter. Only a failed refresh shows the empty view.
        if (mIsRefresh) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
        } else {
            mAdapter?.loadMoreFail()
        }
        hideLoading()
        if (mIsRefresh) showEmptyView()
        ToastMaster.showToast(msg)
        AppMethodBeat.o(111147)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(111156)
        super.onDestroyView()
        AppMethodBeat.o(111156)
    }

    /**
     * Both listeners and mAdapter are set up before the first fetch, because the reply handlers
     * use them. mIsRefresh is still true here, so the first page replaces the list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(111148)
        initRefreshLayout()
        initAdapter()
        getData()
        AppMethodBeat.o(111148)
    }

    fun updateData(data: TransferOrderListEntity?) {
        AppMethodBeat.i(111145)
        // Clears the loading and empty states first, so they are reset even when data is null.
        hideEmptyView()
        hideLoading()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
        mAdapter?.setEnableLoadMore(true)
        if (mIsRefresh) {
            // On a refresh the old rows are cleared before the null check, so stale rows do not
            // remain.
            mAdapter?.data?.clear()
            mAdapter?.notifyDataSetChanged()
        }

        data?.let {
            // If pageNum is null the current index is kept, so with mPageIndex 1 the next request
            // asks for 2.
            mPageIndex = (data.pageNum ?: mPageIndex) + 1
            if (mIsRefresh) {
                mAdapter?.data?.clear()
            }
            if (!data.data.isNullOrEmpty()) {
                if (mIsRefresh) {
                    mAdapter?.setNewData(data.data)
                } else {
                    mAdapter?.addData(data.data!! as Collection<TransferOrderListSub?>)
                }
                // A full page means more pages may follow
                if (data.data!!.size >= 20) {
                    mAdapter?.loadMoreComplete()
                } else {
                    // A short page, such as 7 rows, ends paging. On a refresh true is passed,
                    // which in BaseQuickAdapter hides the end footer.
                    mAdapter?.loadMoreEnd(mIsRefresh)
                }
            } else {
                mAdapter?.loadMoreEnd(mIsRefresh)
            }
        }
        AppMethodBeat.o(111145)
    }

    /**
     * Casts the untyped reply and hands it to the typed overload.
     */
    override fun updateData(data: Any?) {
        AppMethodBeat.i(111146)
        updateData(data as TransferOrderListEntity?)
        AppMethodBeat.o(111146)
    }

}
